/*
 * Hosts the discussion screens. initViews sets up the toolbar with an up button, then picks the
 * first fragment from the "fragment_tag" extra and passes the intent extras to it through
 * fragmentHandler. Back presses are handled differently only while the comments fragment is shown.
 */
package app.pellavio.com.farmer.features.charpai.views

import android.view.LayoutInflater
import app.pellavio.com.farmer.R
import databinding.ActivityCommonBinding
import app.navigation.FragmentTransactionData

class CharchaActivity : HiltCharchaActivity<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding =
        ActivityCommonBinding::inflate

    private fun openFragmentFromTag() {
        // A missing tag becomes an empty string, so any value other than
        // "CharchaDiscussionFragment" opens the details fragment.
        when (intent.getStringExtra("fragment_tag") ?: "") {
            "CharchaDiscussionFragment" -> openDiscussionFragment()
            else -> openDetailsFragment()
        }
    }

    private fun openDiscussionFragment() {
        fragmentHandler.navigate(
            this, FragmentTransactionData(
                "CharchaDiscussionFragment",
                intent?.extras,
                false,
                true
            )
        )
    }

    private fun openDetailsFragment() {
        fragmentHandler.navigate(
            this, FragmentTransactionData(
                "CharchaDetailsFragment",
                intent?.extras,
                false,
                true
            )
        )
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
        openFragmentFromTag()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentById(R.id.frag_container) !is CharchaCommentsFragment) {
            super.onBackPressed()
            return
        }
        // On the comments fragment, a non-empty back stack is popped one entry; with an empty
        // stack the default back action runs.
        if (supportFragmentManager.backStackEntryCount == 0) super.onBackPressed()
        else supportFragmentManager.popBackStack()
    }
}
