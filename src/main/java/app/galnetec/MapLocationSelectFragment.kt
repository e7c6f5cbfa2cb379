/*
 * Lets the user pick a delivery location on a Google map, then saves it and closes the activity.
 * The shared HomeViewModel's searchQuery holds the state. A location fix fills it in
 * onLocationResult, each settled camera rewrites it as "lat,lng", and it is read back when the map
 * becomes ready and on confirm. updateMapLocation does nothing until onMapReady stores the map, so
 * a fix that arrives first only updates the query, and onMapReady then applies it. Confirming
 * saves the query to the view model and preferences, logs an analytics event, publishes a bus
 * event and finishes the activity.
 */
package app.galnetec

import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import databinding.MapLocationSelectBinding
import app.event.BusEvent
import app.eventbus.EventBus
import javax.inject.Inject

class MapLocationSelectFragment : MapLocationSelectFragmentHiltBase<MapLocationSelectBinding>(),
    View.OnClickListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    /**
     * Assigned only in onMapReady, so any code that can run earlier must check isInitialized
     * first.
     */
    private lateinit var mMap: GoogleMap

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Scoped to the activity, so searchQuery is shared with other fragments of the same activity.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MapLocationSelectBinding =
        { inflater, container, attachToRoot ->
            MapLocationSelectBinding.inflate(inflater, container, attachToRoot)
        }

    override fun onLocationResult(
        isSuccess: Boolean, location: String, accuracy: Float?
    ) {
        viewModel.searchQuery = location
        // Re-enables the current-location button, which onClick disables while a fix is pending.
        binding.currentLocation.isClickable = true
        updateLocationFromQuery(location)
    }

    private fun updateMapLocation(
        latitude: Double, longitude: Double, shouldAnimate: Boolean
    ) {
        if (!::mMap.isInitialized) return

        val latLng = LatLng(latitude, longitude)
        // Only query-driven updates move the camera; the camera-idle path passes false because the
        // camera is already at that centre.
        if (shouldAnimate) {
            mMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder().target(latLng).zoom(32F).build()
                )
            )
        }
        // The first value of the returned pair fills the full address line and the second fills
        // the city name.
        val address = locationUtils.getAddressFromLocation(requireActivity(), latitude, longitude)

        binding.fullAddress.text = address.first
        binding.cityName.text = address.second
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            enableBackNavigation()
            val actionBarTitleText = getString(R.string.select_delivery_location)
            setActionBarTitle(actionBarTitleText)

            // A missing bundle or key, or a false flag, skips the initial location request.
            arguments?.let {
                if (it.containsKey("CURRENT_ADDRESS")) {
                    val isCurrentAddress = it.getBoolean("CURRENT_ADDRESS")
                    if (isCurrentAddress) {
                        getLocation(true)
                    }
                }
            }

            // The cast requires the mapLocation container to hold a SupportMapFragment;
            // getMapAsync later passes the map to onMapReady.
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.mapLocation) as SupportMapFragment

            mapFragment.getMapAsync(this@MapLocationSelectFragment)

            currentLocation.setOnClickListener(this@MapLocationSelectFragment)
            confirmLocation.setOnClickListener(this@MapLocationSelectFragment)
        }
    }

    /**
     * Example: a centre at latitude 12.5 and longitude 77.25 is stored as "12.5,77.25", because %s
     * uses each Double's own text form. The address labels are then refreshed without moving the
     * camera.
     */
    override fun onCameraIdle() {
        // Store the map centre as a "lat,lng" query
        viewModel.searchQuery = String.format(
            "%s,%s", mMap.cameraPosition.target.latitude, mMap.cameraPosition.target.longitude
        )

        updateMapLocation(
            mMap.cameraPosition.target.latitude, mMap.cameraPosition.target.longitude, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideActionBarBack()
    }

    override val screenName: String get() {
        return "ScreenConfirmMapLocationFragment"
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.currentLocation -> {
                getLocation(true)
                // The button stays unclickable until onLocationResult turns it back on, so it
                // cannot be tapped again before a result arrives.
                binding.currentLocation.isClickable = false
            }

            R.id.confirmLocation -> {
                // Preferences and the bus event both read the same searchQuery, and finish() comes
                // last, after everything is saved and published.
                viewModel.setLocation(viewModel.searchQuery)
                logLocationChange(viewModel)
                appPreference.deliveryLocation = viewModel.searchQuery
                publishDeliveryAddressUpdate()
                requireActivity().finish()
            }
        }
    }

    private fun logLocationChange(viewModel: HomeViewModel) {
        // The query is parsed back into coordinates and reverse-geocoded; if no address is found,
        // no event is logged.
        val latLng = locationUtils.parseCoordinates(viewModel.searchQuery)
        val fullAddress: Address? =
            locationUtils.getFirstAddress(requireActivity(), latLng.first, latLng.second)
        if (fullAddress != null) {
            // Missing locality, state or postal code are sent as empty strings rather than left
            // out.
            val district = fullAddress.locality ?: ""
            val state = fullAddress.adminArea ?: ""
            val pin = fullAddress.postalCode ?: ""
            val properties: HashMap<String, Any> = hashMapOf(
                "locationLat" to fullAddress.latitude,
                "locationLong" to fullAddress.longitude,
                "locationDistrict" to district,
                "locationState" to state,
                "locationPin" to pin
            )
            mixpanelUtils.trackEvent("User Location Change", properties)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.apply {
            // Turning on the my-location layer needs location permission to be granted already.
            // The built-in button and zoom controls are hidden because the layout has its own
            // current-location button.
            isMyLocationEnabled = true

            val uiSettings = this.uiSettings
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isZoomControlsEnabled = false

            // Applies the query that was set before the map existed, then starts listening for
            // camera idle so that the map centre drives the query from here on.
            updateLocationFromQuery(viewModel.searchQuery)
            setOnCameraIdleListener(this@MapLocationSelectFragment)
        }
    }

    private fun updateLocationFromQuery(searchQuery: String) {
        val latLng = locationUtils.parseCoordinates(searchQuery)
        updateMapLocation(latLng.first, latLng.second, true)
    }

    private fun publishDeliveryAddressUpdate() {
        // Subscribers receive the current searchQuery under the delivery_location key.
        eventBus.publishEvent(
            BusEvent(
                "delivery_address_updated", hashMapOf(
                    "delivery_location" to viewModel.searchQuery
                )
            )
        )
    }

    companion object {
        /**
         * The bundle may carry the CURRENT_ADDRESS flag read in onViewReady; a null bundle leaves
         * the fragment without arguments.
         */
        fun newInstance(bundle: Bundle?): MapLocationSelectFragment {
            val fragment = MapLocationSelectFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
