/*
 * Onboarding step that asks for location access. It saves itself as the current onboarding stage,
 * and a tap on allow starts the location lookup. When a location arrives, it tracks whether access
 * was given and checks garrolio availability for that location. It then sends the coordinates in a
 * profile update, choosing between two update calls by whether this screen was visited before.
 * Crop selection opens after a successful user state or an accepted status code, and errors go to
 * shared handlers.
 */
package app.pellavio.com.farmer.features.farmer_onboarding.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLocationPermissionBinding
import javax.inject.Inject
import app.navigation.FragmentTransactionData
import networkresult.Resource

@AndroidEntryPoint
class LocationPermissionFragment: HiltFarmerOnboardingFragment<FragmentLocationPermissionBinding>(), View.OnClickListener {

    @Inject lateinit var deviceUtils: DeviceUtils

    /**
     * ViewModel scoped to this fragment.
     */
    private val viewModel: FarmerInfoViewModel by viewModels()

    /**
     * Reacts only to Success. With garrolio on, auto-navigation is enabled only when vendor
     * details are non-empty.
     */
    private val garrolioObserver = Observer<Resource<Garrolio?>> { result ->
        when(result) {
            is Resource.Success -> {
                // When garrolio is off, the auto-navigate flag keeps its earlier value.
                if(appPreference.isGarrolioEnabled()) {
                    // Null data and a null or empty vendor list both count as empty, which sets
                    // the flag to false.
                    val isBrandsEmpty = result.data?.vendorDetails.isNullOrEmpty()
                    appPreference.autoNavigateToGarroLio = !isBrandsEmpty
                }
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved in onCreate so that the activity's stage check resumes here if onboarding is
        // reopened.
        appPreference.onboardingStage = "LocationPermissionFragment"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocationPermissionBinding get() {
        return FragmentLocationPermissionBinding::inflate
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        bindButtonText(binding)
        bindClickListener(binding)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so updates stop reaching this screen once its view is
        // destroyed.
        viewModel.getUserState().observe(viewLifecycleOwner) {
            onUserStateChanged(it)
        }
    }

    private fun onUserStateChanged(resource: Resource<User>) {
        when(resource) {
            is Resource.Loading -> {
                showProgress(binding.progressBarView, true)
            }

            is Resource.Success -> {
                hideProgress(binding.progressBarView, true)
                navigateToCropSelection()
            }

            is Resource.Error -> {
                hideProgress(binding.progressBarView, true)
                // The error and its code are passed to sendRestRequest; progress is hidden first.
                sendRestRequest(resource.error, resource.code)
            }
        }
    }

    private fun navigateToCropSelection() {
        // Navigation can be triggered from async results, so the fragment must still be attached
        // before requireActivity is called, since it throws otherwise.
        if (activity != null && isAdded) {
            fragmentHandler.navigate(requireActivity(), FragmentTransactionData("KhetCropSelectionFragment", showAnimation = false))
        }
    }

    companion object {
        fun newInstance(): LocationPermissionFragment = LocationPermissionFragment()
    }

    override fun onLocationResult(status: Boolean, location: String, accuracy: Float?) {
        trackLocationAccess(status)
        // The location string is parsed into a pair; updateLocation takes first as latitude and
        // second as longitude.
        val latLng = locationUtils.parseCoordinates(location)

        // Progress is shown before both requests; the user-state and status handlers hide it.
        showProgress(binding.progressBarView, true)
        activity?.let {
            // The activity is the owner here, so this observer outlives the view and is removed in
            // onDestroy. On a later location result the same observer is added again with the same
            // owner, which LiveData allows.
            viewModel.garrolioLiveData1.observe(it, garrolioObserver)
        }
        viewModel.getGarrolioAvailability(location)

        updateLocation(latLng.first, latLng.second)
    }

    private fun updateLocation(
        latitude: Double,
        longitude: Double
    ) {
        // Builds a body such as {"location":{"lat":12.9,"long":77.6}} for latitude 12.9 and
        // longitude 77.6.
        val json = JsonObject()
        val latLng = JsonObject()
        latLng.addProperty("lat", latitude)
        latLng.addProperty("long", longitude)
        json.add("location", latLng)
        // In the visited branch the returned status is observed and handled. The other branch
        // sends the update without observing a result here.
        if (sessionUtils.hasVisited("LocationPermissionFragment")) viewModel.updateUserProfile(json)
            .observe(viewLifecycleOwner, {
                handleLocationStatus(it)
            })
        else {
            viewModel.updateUnauthUserProfile(json)
        }
    }

    private fun handleLocationStatus(status: Int) {
        hideProgress(binding.progressBarView, true)
        // Only 200 and 202 lead to crop selection. Any other code, for example 500, is passed to
        // handleHttpError.
        if(status == 200 || status == 202)
            navigateToCropSelection()
        else
            appUtilities.handleHttpError(status, requireActivity())
    }

    private fun trackLocationAccess(locationGiven: Boolean) {
        // The event's single property records whether location access was given.
        val prop = mapOf("locationGiven" to locationGiven)
        mixpanelUtils.trackEvent("Access Location Update", prop)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Only the allow button is handled; any other id or a null view is ignored.
            R.id.allow -> getLocation()
        }
    }

    private fun bindClickListener(binding: FragmentLocationPermissionBinding) {
        binding.allow.setOnClickListener(this)
    }

    private fun bindButtonText(binding: FragmentLocationPermissionBinding) {
        with(binding) {
            allow.setButtonText(resources.getString(R.string.allow))
        }
    }

    override val screenName: String get() {
        return "ScreenLocationSelect"
    }

    override fun onDestroyView() {
        // Observers are removed, and mutableUserState is replaced by a new, empty MutableLiveData,
        // so the field no longer holds the last user state.
        viewModel.getUserState().removeObservers(this)
        viewModel.mutableUserState = MutableLiveData()
        hideProgress(binding.progressBarView, true)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Removed here rather than in onDestroyView because it was registered with the activity as
        // owner.
        viewModel.garrolioLiveData1.removeObserver(garrolioObserver)
        super.onDestroy()
    }
}
