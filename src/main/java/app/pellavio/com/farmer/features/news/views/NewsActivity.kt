/*
 * Hosts the news screen by inflating the shared common layout and setting its toolbar as the
 * action bar, with an up button and the news title. It then asks the fragment handler to show
 * NewsPagerFragment, passing along the activity's intent extras.
 */
package app.pellavio.com.farmer.features.news.views

import android.view.LayoutInflater
import app.pellavio.com.farmer.R
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class NewsActivity : BaseNewsActivity<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding =
        ActivityCommonBinding::inflate
    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.news)
        // Runs only after the toolbar is set up.
        openNewsPager()
    }

    private fun openNewsPager() {
        fragmentHandler.navigate(
            this, FragmentTransactionData(
                "NewsPagerFragment", intent?.extras, false, true
            )
        )

    }


}
