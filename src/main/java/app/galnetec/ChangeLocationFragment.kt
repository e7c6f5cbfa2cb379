/*
 * Lets the user choose a delivery location from saved addresses, recent place searches, a places
 * autocomplete field or a current-location control, and turns the choice into coordinates held in
 * HomeViewModel. Saved addresses are geocoded on the device and then open the map confirmation
 * screen. Place picks go through GooglePlaceViewModel.fetchPlaceDetails, and observePlaceDetails
 * turns the result into a "lat,lng" string. The finishOnResult flag decides whether that result
 * opens map confirmation or publishes a bus event and finishes the activity. onCreate must run
 * before onViewReady, because the autocomplete adapter needs placesClient.
 */
package app.galnetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.eventbus.EventBus
import app.event.BusEvent
import app.farmer.viewholders.ViewHolderTypes
import app.garrolio.adapters.PlaceArrayAdapter
import app.garrolio.diff.DeliveryAddressDiffCallback
import app.garrolio.diff.PlaceDiffCallback
import app.garrolio.navigation.GarrolioNavigator
import app.pellavio.com.farmer.R
import databinding.ChangeLocationBinding as FragmentChangeLocationBinding
import databinding.LocationSelectionBinding
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import app.pellavio.com.farmer.features.delivery_address.view_model.DeliveryAddressViewModel
import app.pellavio.com.farmer.features.garrolio.data.PlaceDataModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.GooglePlaceViewModel
import app.pellavio.com.farmer.features.garrolio.viewmodel.HomeViewModel
import app.pellavio.com.farmer.utilities.PlacesAutocompleteHelper
import app.list.ItemListAdapter
import app.ui.extensions.ListUtils
import app.ui.extensions.hide
import com.facebook.FacebookSdk
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import networkresult.Resource
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ChangeLocationFragment : ChangeLocationFragmentHiltBase<FragmentChangeLocationBinding>(), View.OnClickListener {
    /**
     * Scoped to the activity with activityViewModels, so these view models are shared with other
     * fragments in the same activity rather than recreated with this fragment.
     */
    private val deliveryAddressViewModel by activityViewModels<DeliveryAddressViewModel>()
    private val googlePlaceViewModel: GooglePlaceViewModel by activityViewModels<GooglePlaceViewModel>()
    @Inject
    lateinit var garrolioHomeController: GarrolioNavigator
    @Inject
    lateinit var googlePlaceUtils: PlacesAutocompleteHelper
    /**
     * Created in onCreate; being lateinit, any read before onCreate throws.
     */
    private lateinit var placesClient: PlacesClient
    private val homeViewModel: HomeViewModel by activityViewModels()
    private lateinit var deliveryAddressListAdapter: ItemListAdapter<DeliveryAddress>
    private lateinit var recentSearchedAdapter: ItemListAdapter<PlaceDataModel>
    /**
     * Set to true only when a row whose tag is a place id string is tapped. observePlaceDetails
     * reads it to choose between finishing the activity and opening map confirmation.
     */
    private var finishOnResult = false
    @Inject
    lateinit var eventBus: EventBus

    override val screenName: String
        get() = "ScreenChangeLocationFragment"

    companion object {
        fun newInstance() =
            ChangeLocationFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize Places.
        if (!Places.isInitialized()) {
            Places.initialize(
                FacebookSdk.getApplicationContext(),
                "YOUR_GOOGLE_API_KEY",
                Locale.getDefault()
            )
        }
        // Must exist before setupLocationAutoComplete builds PlaceArrayAdapter in onViewReady.
        placesClient = Places.createClient(requireContext())
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setClickListeners(binding.toolbar)
        setupLocationAutoComplete(binding.toolbar)
        hideActionBarBack()
        // Each list setup runs before its observer so that the lateinit adapter is assigned before
        // a result calls submitList.
        setupSavedAddressList()
        observeSavedAddresses()
        setupRecentSearchList()
        observePlaceDetails()
        setupCurrentLocationClick()
    }

    private fun setupSavedAddressList() = (binding.addressRV.apply {
        layoutManager = LinearLayoutManager(requireContext())
        deliveryAddressListAdapter =
            ItemListAdapter(DeliveryAddressDiffCallback(), ViewHolderTypes.ViewType.SAVED_ADDRESS.id)
        addDivider(R.drawable.divider_1)
        this.adapter = deliveryAddressListAdapter
        // Rows report clicks to this fragment's onClick, which tells saved and recent rows apart
        // by their tags.
        deliveryAddressListAdapter.clickListener = this@ChangeLocationFragment

    })

    private fun observeSavedAddresses() {
        // it.first is compared with 200 and passed to handleHttpError as a status code. On 200
        // with null results nothing changes, an empty list hides the saved-address title, and a
        // non-empty list is passed to ListUtils.take with a limit of 5.
        deliveryAddressViewModel.getDeliveryAddresses(1, 5).observe(viewLifecycleOwner) {
            if (it.first == 200) {
                it.second?.results?.let { list ->
                    if (list.isNotEmpty()) {
                        deliveryAddressListAdapter.submitList(ListUtils.take(list, 5).toMutableList())
                    } else {
                        binding.titleSavedAddress.hide()
                    }
                }
            } else appUtilities.handleHttpError(it.first, requireActivity())
        }
    }

    private fun setupRecentSearchList() = (binding.recentSearchRV.apply {
        layoutManager = LinearLayoutManager(requireContext())
        recentSearchedAdapter =
            ItemListAdapter(PlaceDiffCallback(), ViewHolderTypes.ViewType.RECENT_ADDRESS.id)
        addDivider(R.drawable.divider_1)
        this.adapter = recentSearchedAdapter
        recentSearchedAdapter.clickListener = this@ChangeLocationFragment

        // add in the autocomplete listener appends new picks, so reversing puts the most recent
        // first. For example, stored [A, B, C] is shown as C, B, A. A null value leaves the list
        // empty and the title visible.
        appPreference.recentSearches?.let {
            if (it.isNotEmpty()) {
                recentSearchedAdapter.submitList(ListUtils.take(it.toList().reversed(), 5).toMutableList())
            } else {
                binding.titleRecentAddress.hide()
            }
        }
    })

    private fun setupLocationAutoComplete(ti: LocationSelectionBinding) {
        ti.locationAddress.setAdapter(
            PlaceArrayAdapter(
                requireActivity(),
                R.layout.layout_item_places, placesClient, googlePlaceUtils
            )
        )
        setupLocationItemListener(ti.locationAddress)
    }

    private fun setupLocationItemListener(view: AppCompatAutoCompleteTextView) {
        // Each pick is appended again even if the same place is already stored, so duplicates can
        // build up.
        view.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val placeObj = parent.getItemAtPosition(position) as PlaceDataModel
                // Update the AutoCompleteTextView with the selected item's display text
                view.setText(placeObj.fullText)
                // Moves the cursor to the end of the text just set.
                view.setSelection(binding.toolbar.locationAddress.length())
                // apply returns the same collection with placeObj added, and assigning it back
                // writes through the preference setter. If the stored value is null, the add is
                // skipped and null is written back.
                appPreference.recentSearches = (
                    appPreference.recentSearches.apply {
                        this?.add(placeObj)
                    }
                )
                // finishOnResult is not touched here, so this pick normally opens map
                // confirmation.
                fetchPlaceDetails(placeObj.placeId)
            }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.currentLocationView -> garrolioHomeController.openConfirmMapLocationFragment(
                true
            )

            R.id.backIcon -> requireActivity().onBackPressed()

            R.id.itemTextView -> {
                // The is_saved_address key marks saved-address rows. For those rows the default
                // tag holds the DeliveryAddress; for other rows it holds a place id string.
                if (view.getTag(R.id.is_saved_address) != null) {
                    val address =
                        view.tag as DeliveryAddress
                    applySavedAddress(address)
                } else {
                    // A null tag gives a null placeId, so the tap does nothing.
                    val placeId: String? = view.tag as String?
                    placeId?.let {
                        finishOnResult = true
                        fetchPlaceDetails(it)
                    }
                }
            }
        }
    }

    private fun applySavedAddress(address: DeliveryAddress) {
        // The pin code is geocoded only when fullDisplayAddress is null.
        val lngLat = locationUtils.getCoordinatesFromName(
            requireActivity(),
            address.fullDisplayAddress ?: address.pinCode.toString()
        )
        // The pair is joined in the order getCoordinatesFromName returns it.
        homeViewModel.setLocation("${lngLat.first},${lngLat.second}")
        garrolioHomeController.openConfirmMapLocationFragment(isCurrentAddress = false)
    }

    private fun fetchPlaceDetails(placeId: String?) {
        // A null id is ignored and no request is made.
        placeId?.let {
            googlePlaceViewModel.fetchPlaceDetails(
                "https://maps.googleapis.com/maps/api/place/details/json",
                it,
                "YOUR_GOOGLE_API_KEY"
            )
        }
    }

    private fun observePlaceDetails() {
        // Updates that arrive while the fragment is not added and resumed are dropped, not queued.
        // This includes any value LiveData delivers before the fragment resumes.
        googlePlaceViewModel.getDetails().observe(viewLifecycleOwner) { resource ->
            if (isAdded && isResumed) {
                when (resource) {
                    is Resource.Loading -> showProgress(binding.progressBarView)
                    is Resource.Success -> {
                        hideProgress(binding.progressBarView)
                        // A success with no location ends here after the progress view is hidden,
                        // so no navigation happens.
                        val location = resource.data?.result?.geometry?.location ?: return@observe
                        homeViewModel.setLocation("${location.lat},${location.lng}")
                        if (finishOnResult) {
                            publishLocationUpdated()
                            requireActivity().finish()
                        } else {
                            garrolioHomeController.openConfirmMapLocationFragment(isCurrentAddress = false)
                        }
                    }

                    is Resource.Error -> {
                        hideProgress(binding.progressBarView)
                        // The error and its code are passed on unchanged.
                        sendRestRequest(resource.error, resource.code)
                    }
                }
            }
        }
    }

    private fun setupCurrentLocationClick() {
        // Registers the same listener that setClickListeners already set; onClick dispatches by
        // view id.
        binding.toolbar.currentLocationLayer.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setClickListeners(ti: LocationSelectionBinding) {
        ti.currentLocationLayer.setOnClickListener(this)
        ti.backIcon.setOnClickListener(this)
    }

    private fun publishLocationUpdated() {
        // Sends homeViewModel.searchQuery under the delivery_location key. It is published just
        // before the activity finishes, so listeners outside this screen learn of the change.
        val event = BusEvent(
            "delivery_address_updated",
            hashMapOf("delivery_location" to homeViewModel.searchQuery)
        )
        eventBus.publishEvent(event)
    }

    /**
     * Used by the base class to inflate this fragment's binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeLocationBinding =
        FragmentChangeLocationBinding::inflate
}
