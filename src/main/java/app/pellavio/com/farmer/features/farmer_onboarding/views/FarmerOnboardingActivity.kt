/*
 * Hosts the onboarding fragments in a common layout. On init it sets up the toolbar and then opens
 * one fragment as the only entry. That fragment is either the saved onboarding stage, when it is
 * one of three known names, or a start screen chosen from visit history and the saved coordinates.
 * Activity results are passed on to the fragment in the container.
 */
package app.pellavio.com.farmer.features.farmer_onboarding.views

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCommonBinding
import javax.inject.Inject
import app.navigation.FragmentTransactionData

@AndroidEntryPoint
class FarmerOnboardingActivity: HiltFarmerOnboardingActivity<ActivityCommonBinding>() {

    @Inject lateinit var sessionManager: DeviceUtils

    /**
     * The binding's inflate function reference, which the base activity uses to build the layout.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding get() {
        return ActivityCommonBinding::inflate
    }

    override fun initViews() {
        setOnBoardingToolbar()
        navigateToOnboardingStage()
    }

    // First screen when no known onboarding stage was saved
    private fun getStartFragment(preferences: AppPreferences): String {
        // Without an earlier visit the language screen is first. After a visit, the location
        // screen opens unless coordinates are already saved, in which case crop selection opens.
        var fragmentName = "LanguageFragment"
        if (sessionUtils.hasVisited("FarmerOnboardingActivity")) {
            // For example, a latLng that is null or "" gives LocationPermissionFragment, and
            // "12.9,77.6" gives KhetCropSelectionFragment.
            fragmentName = if (preferences.latLng.isNullOrBlank()) "LocationPermissionFragment" else "KhetCropSelectionFragment"
        }
        return fragmentName
    }

    private fun setOnBoardingToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The toolbar is still the action bar with home and up shown, but the app bar that holds
        // it is hidden.
        binding.appBar.visibility = View.GONE
    }

    // Resumes the saved onboarding stage, otherwise picks the first screen
    private fun navigateToOnboardingStage() {
        // Only these three stage names are resumed. Any other value, null included, falls through
        // to getStartFragment.
        val fragmentName = when (appPreference.onboardingStage) {
            "LanguageFragment", "KhetCropSelectionFragment", "LocationPermissionFragment" ->
                appPreference.onboardingStage ?: ""
            else -> getStartFragment(appPreference)
        }
        // clearStack is true and addToBackStack is false, so the chosen screen is requested with
        // nothing to return to beneath it.
        fragmentHandler.navigate(this, FragmentTransactionData(fragmentName, addToBackStack = false, clearStack = true))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so the fragment in frag_container also receives it. When the
        // container is empty, nothing more happens.
        supportFragmentManager.findFragmentById(R.id.frag_container)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Hides the progress view before the default back handling runs.
        hideProgressView(binding.progressView)
        super.onBackPressed()
    }
}
