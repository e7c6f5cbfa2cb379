/*
 * Hosts the centre list screen: initViews installs the toolbar as the action bar with an up
 * button, then asks the fragment handler to show the fragment named MelvaLioFragment.
 */
package app.pellavio.com.farmer.features.dehaat_centre.views

import android.view.LayoutInflater
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class MelvaLioActivity : MelvaLioBaseActivity<ActivityCommonBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding = ActivityCommonBinding::inflate

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)

            setDisplayShowHomeEnabled(true)
        }
        // Runs after the action bar is set, because the fragment then sets its title on it.
        openMelvaLioFragment()
    }

    /**
     * The activity's intent extras, such as is_daltenor, become the fragment's arguments.
     */
    private fun openMelvaLioFragment() {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                "MelvaLioFragment",
                intent?.extras, false, true
            )
        )
    }
}
