/*
 * Lets the user pick a crop for the current soil-test observation and saves that choice.
 * onViewReady starts a coroutine that resolves any previously chosen crop and then calls
 * initViews. initViews wires the adapter and the search toolbar, and loads the crop list from the
 * activity-scoped view model the first time; on later calls it rebuilds from the cached list.
 * Typing, voice input or clearing the search field goes through a debounced watcher that rebuilds
 * the adapter sections. Tapping a crop row writes the crop id to the observation, then either
 * opens the farm-area screen or goes back.
 */
package app.pellavio.com.farmer.features.soil_testing.views

import app.adapters2.ItemAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.SoilTestCropSelectionBinding as FragmentSoilTestCropSelectionBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.features.soil_testing.viewmodel.BrateRoViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.SpeechInput
import com.google.gson.JsonObject
import welrera.WelreRaHelper
import extensions.hide
import extensions.show
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.FragmentTransactionData
import networkresult.Resource
import b8.DebounceTextWatcher

class SoilTestCropSelectionFragment : BaseSoilTestPage<FragmentSoilTestCropSelectionBinding>(), View.OnClickListener {
    @Inject
    lateinit var cropsAdapter: ItemAdapter

    @Inject
    lateinit var onBoardingUtil: WelreRaHelper

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var speechToTextUtils: SpeechInput

    /**
     * Crop resolved from the view model; it is passed to every buildSections call, and when it is
     * non-null the toolbar switches to edit mode.
     */
    private var selectedCrop: Crop? = null


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoilTestCropSelectionBinding
        get() = FragmentSoilTestCropSelectionBinding::inflate

    override val screenName: String
        get() = "ScrnSilTstCrpSlctn"

    /**
     * Full, unfiltered list from the last successful load. It lives on the fragment rather than
     * the view, so refreshCropList can redraw after view recreation without fetching again.
     */
    private var crops: ArrayList<Crop> = ArrayList()

    /**
     * A non-blank query shows the filtered crops with the clear icon. A blank query shows the full
     * list with the mic icon; filterCrops still runs in that case, but its result is not used.
     */
    private val searchWatcher = DebounceTextWatcher(lifecycle) { query ->
        val filteredCrops = onBoardingUtil.filterCrops(crops, query)
        if(query.isNotBlank()) {
            val sections = onBoardingUtil.buildSections(
                inputList = filteredCrops,
                sectionTitle = getCropsLabel(),
                crop = selectedCrop,
                showSoilTestSupport = true
            )
            cropsAdapter.submitList(sections)
            applyClearIcon(binding)
        } else{
            val sections = onBoardingUtil.buildSections(
                inputList = crops,
                sectionTitle = getCropsLabel(),
                crop = selectedCrop,
                showSoilTestSupport = true
            )
            cropsAdapter.submitList(sections)
            applyMicIcon(binding)
        }
    }

    /**
     * Scoped to the activity, so currentObservation and the selected crop are shared with the
     * other soil-test pages hosted there.
     */
    private val viewModel: BrateRoViewModel by activityViewModels()

    /**
     * Survives onDestroyView, so a recreated view reuses cached crops instead of attaching a
     * second observer to loadSoilAdvisoryCrops.
     */
    private var initialized = false

    private fun setupCropsRecyclerView() : RecyclerView {
        return binding.cropsRecyclerView.apply {
            // Row clicks arrive in onClick, which reads the Crop from the clicked view's tag.
            cropsAdapter.clickListener = this@SoilTestCropSelectionFragment
            cropsAdapter.screenName = this@SoilTestCropSelectionFragment.screenName
            adapter = cropsAdapter
        }
    }

    private fun navigateToAddFarmArea() {
        val nextFragment = FragmentTransactionData("SoilTestAddFarmAreaFragment")
        fragmentHandler.navigate(requireActivity(), nextFragment)
    }

    private fun selectCrop(crop: Crop) {

        // Without an observation or a parsable id, the tap does nothing.
        val currentObservation = viewModel.currentObservation ?: return
        val id = currentObservation.id?.toLong() ?: return

        // Sends a partial update containing only the crop field; a new LiveData is observed for
        // each tap.
        viewModel.updateSingleObservation(id, JsonObject().apply {
            addProperty("crop", crop.id)
        }).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showProgress(binding.progressBarView)
                is Resource.Success -> {
                    hideProgress(binding.progressBarView)
                    // The crop is stored locally and navigation happens only after the server
                    // accepts the update.
                    saveCropAndProceed(crop, currentObservation)
                }

                is Resource.Error -> {
                    hideProgress(binding.progressBarView)
                    sendRestRequest(result.error, result.code)
                }
            }
        }
    }


    private fun setupToolbarForEdit() {
        // Acts only when selectedCrop is already set: the custom heading and back button are
        // hidden in favour of the standard back navigation and an edit title.
        selectedCrop?.let {
            binding.toolbar.apply {
                cropSelectionHeading.hide()
                back.hide()
                enableBackNavigation()
                setActionBarTitle(getString(R.string.edit_crop))
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setupToolbar() {
        binding.toolbar.apply {

            back.setOnClickListener(this@SoilTestCropSelectionFragment)

            searchInput.apply {
                addTextChangedListener(searchWatcher)

                // Returns false so the EditText still handles focus and cursor placement itself.
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {

                        // A tap on the end drawable starts voice search when empty, otherwise clears the query
                        val touchX = event.x
                        // Index 2 of compoundDrawables is the right-hand drawable. For example,
                        // with a width of 600 and a 48-wide icon, taps at x ≥ 552 count as icon
                        // taps; padding is not subtracted.
                        val drawableEnd = compoundDrawables.getOrNull(2)
                        val drawableStartX =
                            width - (drawableEnd?.bounds?.width() ?: 0)

                        if (touchX >= drawableStartX) {
                            // Clearing the text fires the search watcher, which restores the full
                            // list and the mic icon.
                            if (text.toString().isEmpty()) {
                                showVoiceSearch()
                            }
                            else{
                                setText("")
                            }
                        }
                    } else {
                        // Any other touch action resyncs the end icon with the current text.
                        if (text.toString().isEmpty()) applyMicIcon(binding) else applyClearIcon(binding)
                    }

                    false
                }
            }
        }
    }


    private fun showNoCrops() {
        binding.noCropsPresent.show()
        binding.cropsRecyclerView.hide()
    }

    private fun showCropsList() {
        binding.noCropsPresent.hide()
        binding.cropsRecyclerView.show()
    }

    /**
     * Spoken text is written into the search field, so it is filtered through the debounced
     * watcher exactly like typed text.
     */
    private fun showVoiceSearch() {
        speechToTextUtils.listen(
            callbackSuccess = { spokenText ->
                binding.toolbar.searchInput.setText(spokenText)
            },
            callbackError = { error ->
                appUtilities.showToast(error)
            }
        )
    }

    /**
     * Hides progress first because this runs on the load success path as well as on view
     * recreation. An empty list shows the placeholder instead of the list.
     */
    private fun refreshCropList() {
        hideProgress(binding.progressBarView)

        if (crops.isNotEmpty()) {
            val categories = onBoardingUtil.buildSections(
                inputList = crops,
                sectionTitle = getCropsLabel(),
                crop = selectedCrop,
                showSoilTestSupport = true
            )
            cropsAdapter.submitList(categories)
            showCropsList()
        } else {
            showNoCrops()
        }
    }

    private fun saveCropAndProceed(
        crop: Crop,
        currentObservation: SoilCardObservationData
    ){
        viewModel.setSelectedCrop(crop)
        val areaHectares: Double? = currentObservation.cultivatedArea
        // Only a missing or exactly 0.0 cultivated area sends the user to add the farm area; any
        // other value returns to the previous screen.
        if (areaHectares == null || areaHectares == 0.0){
            navigateToAddFarmArea()
        }
        else {
            requireActivity().onBackPressed()
        }
    }

    private fun initViews() {
        setupCropsRecyclerView()
        setupToolbar()
        // The first call starts observing the load; later calls, after the view is recreated, only
        // redraw from the crops list.
        if (!initialized) {
            initialized = true
            observeViewModel()
        } else {
            refreshCropList()
        }
    }

    /**
     * initViews runs later, from the coroutine in loadPreviouslySelectedCrop, not directly here.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        hideActionBarBack()
        loadPreviouslySelectedCrop()
        setupToolbarForEdit()
        speechToTextUtils.register(this)
    }

    override fun onClick(view: View?) {
        when(view?.id){

            R.id.unselectedCropContainer -> {
                // Relies on the adapter tagging each row with its Crop under R.id.data; the cast
                // fails if the tag is absent or of another type.
                val crop = view.getTag(R.id.data) as Crop
                selectCrop(crop)
            }

            R.id.back -> {
                requireActivity().onBackPressed()
            }

            R.id.callCustomerCare -> {
                appUtilities.callSupport(requireActivity())
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here and not
        // left attached to the destroyed RecyclerView.
        deviceUtils.hideKeyboard(requireContext(), binding.toolbar.searchInput)
        binding.cropsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun applyClearIcon(binding: FragmentSoilTestCropSelectionBinding) {
        setSearchDrawables(binding, R.drawable.ic_cross_grey)
    }

    private fun applyMicIcon(binding: FragmentSoilTestCropSelectionBinding) {
        setSearchDrawables(binding, R.drawable.ic_mic_green)
    }

    /**
     * The search icon always sits at the start, the given icon at the end, with no top or bottom
     * drawable.
     */
    private fun setSearchDrawables(binding: FragmentSoilTestCropSelectionBinding, end: Int) {
        binding.toolbar.searchInput.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_search_icon,
            0,
            end,
            0
        )
    }

    private fun getCropsLabel(): String {
        return getString(R.string.crops)
    }

    private fun observeViewModel() {
        viewModel.loadSoilAdvisoryCrops().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showProgress(binding.progressBarView)
                }

                is Resource.Success -> {
                    // Replaces the cache so that later view recreations and searches use this
                    // list.
                    crops = result.data as ArrayList<Crop>
                    refreshCropList()
                }

                is Resource.Error -> {
                    hideProgress(binding.progressBarView)
                    sendRestRequest(result.error, result.code)
                }
            }
        }
    }

    private fun loadPreviouslySelectedCrop() {
        lifecycleScope.launch {
            // The crop is resolved before initViews so the first section build can mark it.
            selectedCrop = viewModel.resolveCrop()
            initViews()
        }
    }


    companion object {
        fun newInstance(args: Bundle?): SoilTestCropSelectionFragment {
            val fragment = SoilTestCropSelectionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
