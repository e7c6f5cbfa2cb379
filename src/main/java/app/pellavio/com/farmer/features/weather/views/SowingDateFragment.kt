/*
 * Shows the user's crops with their sowing dates in a list, and sends taps to the screens that add
 * or edit those dates. On the first view it fills availableCrops from Farmer.instance.cropsById.
 * It then observes either the logged-in user fetch or userProfile1, and handleFarmerInfo rebuilds
 * selectedCrops from the user's crops before the list is bound. The bus events "crop_added" and
 * "sowing_date_updated" restart that fetch, so changes made on those screens refresh the list.
 * hasLoaded and the adapter belong to the fragment, not the view, so a recreated view reuses the
 * previous list without a new fetch.
 */
package app.pellavio.com.farmer.features.weather.views

import app.list.ItemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.viewmodel.EventBusViewModel
import databinding.SowingDateListBinding as FragmentSowingDateListBinding
import app.garrolio.diff.EldaDorCallback
import app.event.BusEvent
import app.navigation.ActivityTransactionData
import app.farmer.viewholders.ViewHolderTypes

/**
 * The fragment is the single click listener for its three buttons and for every adapter row, so
 * all taps arrive in onClick.
 */
class SowingDateFragment : ViewBindingHiltFragmentA<FragmentSowingDateListBinding>(),
    View.OnClickListener {
    private lateinit var cropSowingDateAdapter: ItemListAdapter<Crop>
    private val farmerInfoViewModel by viewModels<FarmerInfoViewModel>()
    /**
     * Stays true across view recreation, so only the first onViewReady starts a load.
     */
    private var hasLoaded = false
    private val eventBusViewModel by viewModels<EventBusViewModel>()

    /**
     * Holds the user's crops that matched an enabled entry in availableCrops, sorted by time; the
     * adapter only ever receives copies of this list.
     */
    private var selectedCrops = arrayListOf<Crop>()
    /**
     * Its Crop objects are the same instances that updateCropList stamps with a time and adds to
     * selectedCrops, so the two lists share objects.
     */
    private var availableCrops = arrayListOf<Crop>()

    companion object {
        fun createInstance(): SowingDateFragment {
            return SowingDateFragment()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSowingDateListBinding get() {
        return FragmentSowingDateListBinding::inflate
    }

    override val screenName: String get() {
        return "SowingDateScreen"
    }

    override fun onViewReady(bundle: Bundle?) {
        setActionBarTitle(getString(R.string.sowing_date))

        setupClickListeners()

        // On a later view the kept adapter is rebound to selectedCrops; if hasLoaded is set but no
        // adapter exists yet, neither branch runs.
        if (!hasLoaded) {
            hasLoaded = true
            showLoadingAndFetchCrops()
        } else if (::cropSowingDateAdapter.isInitialized) {
            setupRecyclerView()
        }

        // The bus observers are tied to viewLifecycleOwner, so each new view registers them again.
        observeSowingDateUpdated()
        observeCropAdded()
    }

    private fun setupClickListeners() {
        binding.addNewCropIcon.setOnClickListener(this)
        binding.addNewCropButton.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
    }

    /**
     * Sends the Add or Edit event name chosen by getAnalyticsEventName, along with the crop's id,
     * display name and perennial flag.
     */
    private fun logCropEvent(crop: Crop) {
        val eventName = getAnalyticsEventName(crop)
        mixpanelUtils.trackEvent(
            eventName,
            hashMapOf(
                "cropId" to crop.id,
                "crop" to crop.displayName!!,
                "is_perennial" to crop.isPerennial
            ),
            screenName
        )
    }

    private fun setupRecyclerView() {
        // The adapter is built once and kept, while the layout manager and adapter are set again
        // on each new RecyclerView.
        if (!::cropSowingDateAdapter.isInitialized) {
            cropSowingDateAdapter = ItemListAdapter(
                EldaDorCallback(),
                ViewHolderTypes.ViewType.WEATHER_SOWING_DATE.id
            )
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cropSowingDateAdapter
            cropSowingDateAdapter.clickListener = this@SowingDateFragment
            // toList hands the adapter a copy, so the later clear and add calls in updateCropList
            // don't change the list it is showing.
            cropSowingDateAdapter.submitList(selectedCrops.toList())
        }
    }

    private fun showLoadingAndFetchCrops() {
        showProgress(binding.progressBarView)
        // Filled only while empty, so refreshes reuse the same Crop objects instead of reading
        // cropsById again.
        if (availableCrops.isEmpty()) {
            availableCrops = ArrayList(Farmer.instance.cropsById.values)
        }
        observeViewModel()
    }

    private fun observeViewModel() {
            // Both sources feed handleFarmerInfo; only the LiveData that is observed differs with
            // the session state.
            if (sessionUtils.isLoggedIn("KhetCropSelectionFragment")) {
                farmerInfoViewModel.fetchLoggedInUser().observe(viewLifecycleOwner) { farmerInfo ->
                    onFarmerInfoLoaded(farmerInfo)
                }
            } else {
                farmerInfoViewModel.userProfile1.observe(viewLifecycleOwner) { farmerInfo ->
                    onFarmerInfoUpdated(farmerInfo)
                }
            }
    }

    private fun handleFarmerInfo(result: Pair<Int, User?>) {
        // On status 200 the crops come from appPreference.user rather than the User in the pair;
        // any other status reports the error and leaves the list empty.
        if (result.first == 200) {
            val leadFarmer = appPreference.user
            updateCropList(leadFarmer?.crops)
        } else {
            appUtilities.handleHttpError(result.first, requireActivity())
            updateCropList(null)
        }
    }

    private fun observeCropAdded() {
        eventBusViewModel.observeModelChanges(
            arrayOf(
                "crop_added"
            )
        )
            .observe(viewLifecycleOwner) { event: BusEvent ->
                onCropAdded(event)
            }
    }

    private fun observeSowingDateUpdated() {
        eventBusViewModel.observeModelChanges(
            arrayOf(
                "sowing_date_updated"
            )
        )
            .observe(viewLifecycleOwner) { event: BusEvent ->
                onSowingDateUpdated(event)
            }
    }

    /**
     * The event's contents are ignored; any sowing-date update shows progress and reads the user
     * again.
     */
    private fun onSowingDateUpdated(event: BusEvent) {
        showProgress(binding.progressBarView)
        observeViewModel()
    }

    private fun openTreeAgeScreen(crop: Crop) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "PerennialCropActivity",
                bundle = bundleOf(
                    "fragment_tag" to "AddTreeAgeFragment",
                    "IS_WEATHER_MODULE" to true,
                    "crop" to crop
                )
            )
        )
    }

    private fun openDiseaseSowingDateScreen(crop: Crop) {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "WeatherActivity",
                bundle = bundleOf(
                    "fragment_tag" to "AddDiseaseSowingDateInFragment",
                    "IS_WEATHER_MODULE" to true,
                    "crop" to crop
                )
            )
        )
    }

    private fun openKhetCropSelection() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                targetActivityTag = "KhetActivity",
                bundle = bundleOf(
                    "fragment_tag" to "KhetCropSelectionFragment",
                    "IS_WEATHER_MODULE" to true
                )
            )
        )
    }

    private fun hideLoadingAndSetupList() {
        hideProgress(binding.progressBarView)
        setupRecyclerView()
    }

    /**
     * A null list, the default, clears the screen. Example: the user has crop_ids 5 and 9 and only
     * 5 is enabled in availableCrops, so only crop 5 is shown.
     */
    private fun updateCropList(list: ArrayList<Crop>? = null) {

        selectedCrops.clear()

        // Match the user's crops against the full crop list and carry over their sowing dates
        list?.forEach { cropWithTime ->
            availableCrops.find { it.id == cropWithTime.crop_id && it.isBelroTraEnabled }
                ?.also { crop ->
                    crop.time = cropWithTime.time
                    selectedCrops.add(crop)
                }
        }

        // sortBy puts null times first and then orders the rest as strings.
        if (selectedCrops.size > 1) selectedCrops.sortBy { it.time }
        hideLoadingAndSetupList()
    }

    private fun onFarmerInfoLoaded(result: Pair<Int, User?>) {
        handleFarmerInfo(result)
    }

    private fun onFarmerInfoUpdated(result: Pair<Int, User?>) {
        handleFarmerInfo(result)
    }

    private fun getAnalyticsEventName(crop: Crop): String {
        // A null or empty time means no sowing date is set yet, which gives the "Add" event;
        // otherwise it is "Edit".
        return if (crop.time.isNullOrEmpty()) {
            "ClickAddSowingDate"
        } else "ClickEditSowingDate"
    }

    private fun onCropAdded(event: BusEvent) {
        showLoadingAndFetchCrops()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Rows carry their Crop in the view tag. Perennial crops open the tree-age screen,
            // other crops open the sowing-date screen, and the event is logged after navigation
            // starts.
            R.id.sowingDate,
            R.id.addSowingDate -> {
                val crop = view?.tag as Crop
                if (crop.isPerennial) openTreeAgeScreen(crop)
                else openDiseaseSowingDateScreen(crop)
                logCropEvent(crop)
            }

            R.id.addNewCrop, R.id.addNewCropIcon -> {
                openKhetCropSelection()
            }

            // Submit saves nothing here; it only goes back, because changes already arrive through
            // the bus events.
            R.id.submit -> {
                requireActivity().onBackPressed()
            }
        }
    }
}
