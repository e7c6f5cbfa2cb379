/*
 * Lets a farmer pick crops from a searchable catalogue and saves the choice, then routes onward
 * according to the host activity. The fragment keeps three lists: allCrops is the unselected pool,
 * selectedCrops the chosen crops, and pendingCrops the user's saved crops waiting to be matched
 * against the catalogue. Taps move crops between allCrops and selectedCrops, and both lists are
 * resubmitted to their adapters after each move. Confirming sends the selection either to the
 * server or through the unauthenticated profile update, and proceedAfterSelection then picks the
 * next screen. The catalogue and the user's crops load asynchronously, so syncSelectedCrops
 * reconciles them whenever either one arrives.
 */
package app.pellavio.com.farmer.features.khet.views

import app.adapters2.ItemAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import databinding.CropSelectionBinding as FragmentCropSelectionBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivity
import app.pellavio.com.farmer.features.land_unit.viewmodel.LandUnitsViewModel
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaActivity
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.SpeechInput
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.obreno.adapter.SelectedKhetCropsAdapter
import welrera.WelreRaHelper
import app.eventbus.EventBus
import app.event.BusEvent
import extensions.hide
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import networkresult.Resource
import org.json.JSONObject
import b8.DebounceTextWatcher

class KhetCropSelectionFragment : KhetBaseFragment<FragmentCropSelectionBinding>(), View.OnClickListener {

    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var onBoardingUtil: WelreRaHelper

    @Inject
    lateinit var unselectedCropsAdapter: ItemAdapter
    @Inject
    lateinit var speechToTextUtils: SpeechInput

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Created only in setupRecyclerViews; cacheCrops checks isInitialized so it resyncs only once
     * the lists exist.
     */
    private lateinit var selectedCropsAdapter: SelectedKhetCropsAdapter
    private var isCyneZa = false
    private var isKhetFlow = false
    private var isWeatherModule = false
    private var isOnboarding = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCropSelectionBinding = FragmentCropSelectionBinding::inflate
    private val cropViewModel: CropViewModel by activityViewModels()
    private val farmerInfoViewModel: FarmerInfoViewModel by viewModels()
    private val landUnitsViewModel: LandUnitsViewModel by viewModels()
    /**
     * Holds the unselected pool, so a crop is in this list or in selectedCrops but never in both
     * after a sync.
     */
    private var allCrops = ArrayList<Crop>()
    private var selectedCrops = ArrayList<Crop>()
    /**
     * Saved crops are matched to catalogue crops by cropId, not by object identity; see
     * syncSelectedCrops.
     */
    private var pendingCrops = ArrayList<Crop>()

    private val concatAdapter by lazy { ConcatAdapter() }
    /**
     * Stays at this default unless the "Acres" land unit is observed, and it is sent as
     * land_unit_id in every submitted crop.
     */
    private var landUnitId: Long = 9L
    private var screenSource = "Signup"
    /**
     * Runs after typing pauses; it filters a snapshot of the pool off the main thread and swaps
     * the end icon to clear or mic by whether the query is blank.
     */
    private val textWatcher = DebounceTextWatcher(lifecycle) { query ->
        val crops = ArrayList(allCrops)
        lifecycleScope.launch(Dispatchers.IO) {
            val filtered = onBoardingUtil.filterCrops(crops, query)
            if (query.isNotBlank()) {
                val sections = onBoardingUtil.buildSections(
                    filtered,
                    getString(R.string.crops)
                )
                withContext(Dispatchers.Main) {
                    unselectedCropsAdapter.submitList(sections)
                    showClearIcon(binding)
                }
            } else {
                val sections = onBoardingUtil.buildSections(
                    crops,
                    getString(R.string.crops)
                )
                withContext(Dispatchers.Main) {
                    unselectedCropsAdapter.submitList(sections)
                    showMicIcon(binding)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three flags come from the host activity type. buildScreenName and
        // proceedAfterSelection test them in a fixed order, so KhetActivity wins if more than one
        // matched.
        isCyneZa = requireActivity() is CyneZaActivity
        isKhetFlow = requireActivity() is KhetActivity
        arguments?.let {
            isWeatherModule = it.getBoolean("IS_WEATHER_MODULE", false)
        }
        isOnboarding = requireActivity() is FarmerOnboardingActivity
        // The same stage name is what observeCrops and submitCrops test through
        // isCurrentStage.
        if (isOnboarding) appPreference.onboardingStage = "KhetCropSelectionFragment"
    }

    private fun isCurrentStage() = appPreference.onboardingStage == "KhetCropSelectionFragment"

    /**
     * The order matters: listeners and observers must exist before loadInitialCrops starts the
     * data that feeds them.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.select_crop))
        updateSearchIcon()
        setupAdapters()
        setupListeners()
        observeLandInfo()
        observeCropSelection()
        loadInitialCrops()
        speechToTextUtils.register(this)
    }

    private fun updateSearchIcon() {
        // During onboarding there is no back button, and the banner shows until the search box is
        // first touched.
        if (isOnboarding) {
            binding.back.visibility = View.GONE
            binding.bannerLayout.visibility = View.VISIBLE
        } else {
            binding.back.visibility = View.VISIBLE
            binding.bannerLayout.visibility = View.GONE
        }
        showMicIcon(binding)
    }

    private fun setupAdapters() {
        concatAdapter.addAdapter(unselectedCropsAdapter)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        unselectedCropsAdapter.clickListener = this
        binding.confirm.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.searchEditText.addTextChangedListener(textWatcher)
        // Returning false leaves the touch to the EditText, so cursor placement and focus still
        // work normally.
        binding.searchEditText.setOnTouchListener { view, event ->
            if (binding.bannerLayout.isVisible) {
                binding.bannerLayout.hide()
            }
            if (!binding.searchEditText.hasFocus()) {
                binding.searchEditText.requestFocus()
            }
            if (event.action == MotionEvent.ACTION_UP) {
                // A tap on the end drawable starts voice search or clears the query
                val drawableEnd = binding.searchEditText.right -
                        (binding.searchEditText.compoundDrawables.getOrNull(2)?.bounds?.width()
                            ?: 0)
                // For example, with the field's right edge at 1000 and a 48-pixel end drawable,
                // any ACTION_UP with rawX of 952 or more counts as an icon tap.
                if (event.rawX >= drawableEnd) {
                    if (binding.searchEditText.text.toString().isEmpty()) {
                        startVoiceSearch(binding)
                    } else {
                        binding.searchEditText.setText("")
                    }
                }
            } else if (binding.searchEditText.text.toString().isEmpty()) {
                showMicIcon(binding)
            } else {
                showClearIcon(binding)
            }
            // On events other than ACTION_UP, the end icon tracks the text: mic when empty, cross
            // otherwise.
            false
        }
    }

    /**
     * The cached catalogue is used at once if present; otherwise it arrives later through
     * cacheCrops. The user's crops are requested in both cases.
     */
    private fun loadInitialCrops() = binding.apply {
        showProgress(progressBarView)
        val cachedCrops = Farmer.instance.cropsById.values
        if (cachedCrops.isNullOrEmpty()) {
            observeCropsFromViewModel()
        } else {
            allCrops = ArrayList(cachedCrops)
        }
        observeCrops()
    }

    private fun observeCropsFromViewModel() {
        cropViewModel.getCropsLiveData().observe(viewLifecycleOwner) { list ->
            cacheCrops(list)
        }
    }

    /**
     * The pool is rebuilt from the shared cache's values rather than from the incoming list, so it
     * reflects whatever the cache holds after merging.
     */
    private fun cacheCrops(crops: List<Crop>) {
        Farmer.instance.cacheCrops(ArrayList(crops))
        allCrops = ArrayList(Farmer.instance.cropsById.values)
        if (this::selectedCropsAdapter.isInitialized) syncSelectedCrops()
    }

    private fun observeLandInfo() {
        // Only the "Acres" unit is looked up; a null result keeps the previous landUnitId.
        landUnitsViewModel.getLandUnitByName("Acres")
            .observe(viewLifecycleOwner) { landInfo ->
                landInfo?.let { landUnitId = it.id }
            }
    }

    private fun observeCrops() {
        // While this is the current onboarding stage, the logged-in user is fetched fresh;
        // otherwise the existing userProfile1 stream is observed.
        if (isCurrentStage()) {
            farmerInfoViewModel.fetchLoggedInUser().observe(viewLifecycleOwner) { resource ->
                handleFarmerResponse(resource)
            }
        } else {
            farmerInfoViewModel.userProfile1.observe(viewLifecycleOwner) { resource ->
                handleFarmerResponse(resource)
            }
        }
    }

    private fun handleFarmerResponse(it: Pair<Int, User?>) {
        // On 200, the crops come from the stored appPreference.user, not from the User in the
        // response pair.
        if (it.first == 200) {
            setUserCrops(appPreference.user?.crops)
        } else {
            appUtilities.handleHttpError(it.first, requireActivity())
            // With no crops, setUserCrops only builds the lists, showing every catalogue crop as
            // unselected.
            setUserCrops()
        }
    }

    private fun observeCropSelection() {
        // The Success state stores the user and continues the flow through proceedAfterSelection,
        // so this observer is one of the two paths that leave the screen after confirming.
        farmerInfoViewModel.getUserState().observe(viewLifecycleOwner) { state ->
            handleCropUpdate(state)
        }
    }

    override fun onClick(view: View?) {
        // The crop rides on the clicked row's R.id.data tag, and the container id says which list
        // it came from.
        val id = view?.id ?: return
        when (id) {
            R.id.selectedCropContainer -> deselectCrop(view.getTag(R.id.data) as Crop)
            R.id.unselectedCropContainer -> selectCrop(view.getTag(R.id.data) as Crop)
            R.id.confirm -> {
                // Confirming with nothing selected only shows the inline error, and nothing is
                // submitted.
                if (selectedCrops.isEmpty()) binding.ctaErrorText.visibility = View.VISIBLE
                else {
                    binding.ctaErrorText.visibility = View.GONE
                    submitCrops()
                }
            }

            R.id.back -> requireActivity().onBackPressed()
        }
    }

    private fun selectCrop(crop: Crop) {
        // This guard stops a double tap from adding the same crop twice.
        if (selectedCrops.contains(crop)) return
        allCrops.remove(crop)
        selectedCrops.add(crop)
        selectedCropsAdapter.submitList(ArrayList(selectedCrops))
        val recyclerView = binding.selectedCropList.recyclerView
        // Posted so the scroll runs after the new list is laid out, targeting the last index; for
        // example, three selected crops scroll to position 2.
        recyclerView.post { recyclerView.smoothScrollToPosition(selectedCrops.size - 1) }
        binding.ctaErrorText.visibility = View.GONE
        refreshCropList()
    }

    private fun deselectCrop(crop: Crop) {
        if (!selectedCrops.contains(crop)) return
        selectedCrops.remove(crop)
        allCrops.add(crop)
        selectedCropsAdapter.submitList(ArrayList(selectedCrops))
        refreshCropList()
    }

    private fun refreshCropList() {
        val query = binding.searchEditText.text?.trim()
        if (!query.isNullOrBlank()) {
            // Clearing the text fires the debounced watcher, which rebuilds the unselected list
            // from allCrops, so the refresh arrives after the debounce delay.
            clearSearchText()
        } else {
            unselectedCropsAdapter.submitList(
                onBoardingUtil.buildSections(
                    allCrops,
                    getString(R.string.crops)
                )
            )
        }
        deviceUtils.hideKeyboard(requireActivity(), view)
        updateEmptyState()
    }

    override fun onPause() {
        // Guards against hiding the keyboard when the fragment is already detached, since
        // requireActivity would throw then.
        if (activity != null && isAdded) {
            deviceUtils.hideKeyboard(requireActivity(), view)
        }
        super.onPause()
    }

    private fun handleCropUpdate(resource: Resource<User>) {
        // Loading uses the same progress view that updateEmptyState and the submit paths hide.
        when (resource) {
            is Resource.Loading -> showProgress(binding.progressBarView, true)
            is Resource.Error -> {
                hideProgress(binding.progressBarView, true)
                showApiError(resource.code, resource.message)
            }

            is Resource.Success -> {
                // The user is stored before proceeding, because proceedAfterSelection and the next
                // screens read appPreference.
                appPreference.user = resource.data
                resource.data?.let { appPreference.userId = it.id }
                hideProgress(binding.progressBarView, true)
                proceedAfterSelection()
            }
        }
    }

    private fun proceedAfterSelection() {
        // These modification flags are raised only for users who already finished onboarding.
        if (appPreference.isOnboardingComplete) {
            appPreference.setUserCropModified(true)
            appPreference.setUserHomeCropModified(true)
        }

        if (isKhetFlow) {
            hideProgress(binding.progressBarView, true)
            // Adding an entry keeps pendingCrops non-empty, so finishSelection will not call
            // finishAffinity after this save.
            pendingCrops.add(Crop())
            if (isWeatherModule) {
                eventBus.publishEvent(BusEvent("crop_added"))
            }
            requireActivity().onBackPressed()
        } else if (isCyneZa) {
            fetchCropsFromServer()
        } else if (isOnboarding) {
            appPreference.setOnboardingComplete(true)
            // Clearing the stage makes isCurrentStage false from now on, so later submits take the
            // local path.
            appPreference.onboardingStage = ""
            val extras = requireActivity().intent?.extras
            val deepLink = requireActivity().intent?.data?.toString()
            activityHandler.startTargetActivity(requireActivity(), ActivityTransactionData("MainActivity", extras, true, deepLink))
        } else {
            hideProgress(binding.progressBarView)
            navigateToCropActions()
        }
    }

    private fun fetchCropsFromServer() {
        // Navigation happens only on 200 with a non-empty list. An empty list leaves the user on
        // this screen with the progress hidden.
        farmerInfoViewModel.getUserCropsSowingDate(false).observe(viewLifecycleOwner) { result ->
            hideProgress(binding.progressBarView)
            if (result.first == 200) {
                if (!result.second.isNullOrEmpty()) {
                    result.second?.let { cropViewModel.setCropList(it) }
                    navigateToCyneZa()
                }
            } else {
                appUtilities.handleHttpError(result.first, requireActivity())
            }
        }
    }

    private fun submitCrops() {
        // Without a connection, nothing is tracked or submitted, and the selection stays as it is.
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
            return
        }
        screenSource = getSourceScreen()
        // For example, selecting crops with ids 3 and 7 registers cropId [3, 7] as a super
        // property and sends it with the event.
        val cropIds = selectedCrops.map { it.id }
        mixpanelUtils.registerSuperProperties(JSONObject().put("cropId", cropIds))
        mixpanelUtils.trackEvent(
            "Crop Selected",
            mapOf("cropId" to cropIds, "openedFrom" to screenSource)
        )
        showProgress(binding.progressBarView, true)
        // The server path is taken only during the onboarding stage; every other case uses the
        // local update.
        if (isCurrentStage()) {
            submitCropsDetails()
        } else {
            submitCropsLocally()
        }
    }

    /**
     * With crops 3 and 7, the body is crops_details holding two objects, each with its crop_id,
     * cultivated_area 0.0 and the current landUnitId.
     */
    private fun submitCropsDetails() {
        val cropsArray = JsonArray()
        selectedCrops.forEach { crop ->
            val obj = JsonObject()
            obj.addProperty("crop_id", crop.id)
            obj.addProperty("cultivated_area", 0f)
            obj.addProperty("land_unit_id", landUnitId)
            cropsArray.add(obj)
        }
        val body = JsonObject()
        body.add("crops_details", cropsArray)
        farmerInfoViewModel.addCrops(body).observe(viewLifecycleOwner) {
            hideProgress(binding.progressBarView, true)
            // Both 200 and 202 count as success; any other code goes to the HTTP error handler and
            // the user stays on the screen.
            if (it == 200 || it == 202) {
                proceedAfterSelection()
            } else {
                appUtilities.handleHttpError(it, requireActivity())
            }
        }
    }

    private fun submitCropsLocally() {
        val cropsArray = JsonArray()
        selectedCrops.forEach { crop ->
            val obj = JsonObject()
            obj.addProperty("crop_id", crop.id)
            obj.addProperty("cultivated_area", 0f)
            obj.addProperty("land_unit_id", landUnitId)
            cropsArray.add(obj)
        }
        val body = JsonObject()
        body.add("crops_details", cropsArray)
        // No result is observed here, so leaving the screen depends on the getUserState observer
        // set up in observeCropSelection.
        farmerInfoViewModel.updateUnauthUserProfile(body)
    }

    private fun getSourceScreen(): String {
        return when (requireActivity()) {
            is FarmerOnboardingActivity -> "Signup"
            is KhetActivity -> "Profile"
            else -> "Home"
        }
    }

    private fun navigateToCropActions() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("CropActionsFragment", addToBackStack = false, isAdd = true)
        )
    }

    private fun navigateToCyneZa() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("CyneZaFragment", addToBackStack = false, isAdd = true)
        )
    }

    private fun setUserCrops(crops: ArrayList<Crop>? = null) {
        if (!crops.isNullOrEmpty()) {
            // Deleted entries are dropped before matching, so they never show as selected.
            pendingCrops = ArrayList(crops.filter { !it.isDeleted })
            syncSelectedCrops()
        } else {
            updateEmptyState()
            setupRecyclerViews()
        }
    }

    /**
     * First returns the current selection to the pool without duplicates, then rebuilds the
     * selection from pendingCrops. For example, with pool [A(1), B(2), C(3)] and pending cropIds
     * [2, 9], the selection becomes [B] and the pool [A, C], while 9 is skipped because no
     * catalogue crop has that id.
     */
    private fun syncSelectedCrops() {
        allCrops.addAll(selectedCrops.filter { it !in allCrops })
        selectedCrops.clear()
        pendingCrops.forEach { pending ->
            allCrops.find { it.id == pending.cropId }?.let { selectedCrops.add(it) }
        }
        // Removal uses equality, so the same Crop objects found above leave the pool.
        allCrops.removeAll(selectedCrops)
        updateEmptyState()
        setupRecyclerViews()
    }

    private fun updateEmptyState() {
        hideProgress(binding.progressBarView)
        // An empty list hides its whole section instead of showing an empty container.
        binding.selectedCropList.root.visibility = if (selectedCrops.isEmpty()) View.GONE else View.VISIBLE
        binding.unselectedCropList.visibility = if (allCrops.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupRecyclerViews() {
        // The adapter is created once and kept across calls, and each call reattaches the adapters
        // and resubmits both lists.
        if (!this::selectedCropsAdapter.isInitialized) {
            selectedCropsAdapter = SelectedKhetCropsAdapter(this)
        }

        val selectedRecycler = binding.selectedCropList.recyclerView
        selectedRecycler.adapter = selectedCropsAdapter
        selectedRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.unselectedCropList.adapter = concatAdapter
        binding.unselectedCropList.layoutManager = LinearLayoutManager(requireContext())

        selectedCropsAdapter.submitList(ArrayList(selectedCrops))
        unselectedCropsAdapter.submitList(
            onBoardingUtil.buildSections(
                allCrops,
                getString(R.string.crops)
            )
        )
    }

    override val screenName: String
        get() = buildScreenName()

    override fun onDestroyView() {
        // The injected and lazily built adapters live as long as the fragment, so detaching them
        // keeps them from holding the destroyed RecyclerViews.
        binding.selectedCropList.recyclerView.adapter = null
        binding.unselectedCropList.adapter = null
        super.onDestroyView()
    }

    fun finishSelection() {
        // The whole task closes only in the khet flow when nothing was saved or selected;
        // otherwise just this activity finishes.
        if (requireActivity() is KhetActivity && pendingCrops.isEmpty() && selectedCrops.isEmpty()) {
            requireActivity().finishAffinity()
        } else {
            requireActivity().finish()
        }
    }

    private fun showClearIcon(binding: FragmentCropSelectionBinding) {
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_search_icon,
            0,
            R.drawable.ic_cross_grey,
            0
        )
    }

    // Show Mic icon inside search bar
    private fun showMicIcon(binding: FragmentCropSelectionBinding) {
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_search_icon,
            0,
            R.drawable.ic_mic_green,
            0
        )
    }

    private fun startVoiceSearch(binding: FragmentCropSelectionBinding) {
        // Recognized text goes into the search field, which triggers the debounced filter just
        // like typed input.
        speechToTextUtils.listen(
            callbackSuccess = { speechText ->
                // Populate the search bar with recognized text
                binding.searchEditText.setText(speechText)
                binding.searchEditText.setSelection(speechText.length)
            },
            callbackError = { message -> appUtilities.showToast(message) }
        )
    }

    // Clear search text
    private fun clearSearchText() {
        binding.searchEditText.setText("")
    }

    fun buildScreenName(): String {
        return when {
            // The checks run in the same order as in proceedAfterSelection.
            isKhetFlow -> "ScreenKhetCrpSlctn"
            isCyneZa -> "ScreenMandiCrpSlctn"
            isOnboarding -> "ScreenOnobardingCropSelection"
            else -> "ScreenCropSelection"
        }
    }

    companion object {
        /**
         * The bundle may carry IS_WEATHER_MODULE, which onCreate reads to decide whether a save
         * publishes the crop_added event.
         */
        fun newInstance(bundle: Bundle?): KhetCropSelectionFragment {
            val fragment = KhetCropSelectionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
