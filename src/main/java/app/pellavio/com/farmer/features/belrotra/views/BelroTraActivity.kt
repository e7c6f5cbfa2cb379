/*
 * Hosts the crop action screens: it shows a loading shimmer and asks the farmer info ViewModel for
 * the user's crops. Once a 200 response arrives, it swaps the shimmer for the fragment container.
 * A non-empty crop list opens the crop actions fragment, and any other list opens crop selection.
 * Back presses inside the crop actions fragment are handed to that fragment.
 */
package app.pellavio.com.farmer.features.belrotra.views

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.pellavio.com.farmer.R
import databinding.BelroTraBinding as ActivityBelroTraBinding
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class BelroTraActivity : BaseHiltActivity<ActivityBelroTraBinding>() {

    private val farmerInfoViewModel by viewModels<FarmerInfoViewModel>()

    override val bindingInflater: (LayoutInflater) -> ActivityBelroTraBinding
        get() = ActivityBelroTraBinding::inflate

    override fun initViews() {
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }

            // The container stays hidden and the shimmer keeps running until onInfoResponse
            // receives a 200.
            shimmerLayout.container.setVisibility(View.VISIBLE)
            shimmerLayout.shimmerLayout.startShimmer()
            frameContainer.setVisibility(View.GONE)

            observeFarmerInfo()
        }
    }

    override fun onBackPressed() {
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.frag_container)
        if (currentFragment is CropActionsFragment) {
            // super.onBackPressed is not called here, so the fragment alone decides whether
            // anything closes.
            currentFragment.handleBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun onInfoResponse(response: Pair<Int, Collection<*>?>) {
        // Only a 200 hides the shimmer. Any other code goes to handleHttpError, with the shimmer
        // still running and no fragment added.
        if (response.first == 200) {
            with(binding) {
                shimmerLayout.shimmerLayout.stopShimmer()
                shimmerLayout.container.setVisibility(View.GONE)
                frameContainer.setVisibility(View.VISIBLE)

                // A null list counts as empty, so (200, null) and (200, emptyList) both open crop
                // selection.
                if (response.second?.isNotEmpty() == true) {
                    showCropActionsFragment()
                } else {
                    showCropSelectionFragment()
                }
            }
        } else
            appUtilities.handleHttpError(response.first, this)
    }

    private fun observeFarmerInfo() {
        farmerInfoViewModel.getUserCropsSowingDate(true)
            .observe(this) {
                onInfoResponse(it)
            }
    }

    private fun showCropActionsFragment() {
        // The activity's launch extras are forwarded as the fragment's arguments.
        val bundleData = intent.extras
        fragmentHandler.navigate(
            from = this,
            transactionData = FragmentTransactionData(
                fragmentTag = "CropActionsFragment",
                bundle = bundleData,
                addToBackStack = false,
                isAdd = true
            )
        )
    }

    private fun showCropSelectionFragment() {
        fragmentHandler.navigate(
            from = this,
            transactionData = FragmentTransactionData(
                fragmentTag = "KhetCropSelectionFragment",
                addToBackStack = false,
                isAdd = true
            )
        )
    }
}
