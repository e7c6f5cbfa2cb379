/*
 * Hosts the crop profile screens under a toolbar with an up arrow. It picks the first fragment
 * from the intent's "fragment_tag" extra and forwards all intent extras to it through
 * fragmentHandler. The up arrow is routed to the normal back handling.
 */
package app.pellavio.com.farmer.features.crop_profile.views

import android.view.LayoutInflater
import androidx.appcompat.app.ActionBar
import databinding.ActivityCommonNoShadowBinding
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class CropProfileActivity : HiltActivityBase<ActivityCommonNoShadowBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonNoShadowBinding =
        ActivityCommonNoShadowBinding::inflate

    // region Private Method
    private fun openInitialFragment() {
        // A missing extra becomes an empty string, so only an exact "CropProblemFragment" opens
        // the problem screen; any other value, absent or unknown, opens the tabs fragment.
        val fragmentTag = intent.getStringExtra("fragment_tag").orEmpty()

        when (fragmentTag) {
            "CropProblemFragment" -> {
                openCropProblemFragment()
            }

            else -> {
                openCropProfileTabsFragment()
            }
        }
    }

    private fun openCropProblemFragment() {
        // Both navigation paths keep the existing stack and add the new fragment to the back
        // stack, handing over the intent extras unchanged.
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = "CropProblemFragment",
                bundle = intent?.extras,
                clearStack = false,
                addToBackStack = true,
            ),
        )
    }

    private fun openCropProfileTabsFragment() {
        fragmentHandler.navigate(
            this,
            FragmentTransactionData(
                fragmentTag = "CropProfileTabsFragment",
                bundle = intent?.extras,
                clearStack = false,
                addToBackStack = true,
            ),
        )
    }
    // endregion

    // region Overridden Methods
    override fun initViews() {
        setSupportActionBar(binding.toolbar)

        val actionBar: ActionBar? = supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        openInitialFragment()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up and the system back action therefore share one path.
        onBackPressed()
        return true
    }
    // endregion
}
