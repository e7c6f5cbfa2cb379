/*
 * Lets the user pick one crop for a disease query and hands it to the next screen. On the first
 * view, the catalogue from Farmer.instance.cropsById and the user's non-deleted crops are merged
 * into visibleCrops, with the user's crops first, and shown as sections built by onBoardingUtil.
 * Row clicks, the debounced search text and voice input each rebuild the list from copies that
 * have at most one isSelected flag set. The pick is kept in selectedCrop and selectedIndex, and
 * confirm stores it in the activity-shared FenbeRioViewModel, navigating only when selectedIndex
 * is not -1.
 */
package app.pellavio.com.farmer.features.disease_detection.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ItemAdapter
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.SpeechInput
import app.navigation.FragmentTransactionData
import extensions.enableNestedScroll
import extensions.hide
import extensions.show
import b8.DebounceTextWatcher
import crop.model.ParentCropDataObject
import welrera.WelreRaHelper
import databinding.CropSelectionBinding2
import databinding.SoilTestCropSelectionBinding as FragmentSoilTestCropSelectionBinding
import analytics.MixpanelUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the click listener for both the confirm button and the adapter's rows, which onClick
 * tells apart by view id.
 */
class DiseaseCropFragment : DiseaseScanBaseFragment<FragmentSoilTestCropSelectionBinding>(), View.OnClickListener {

    companion object {
        fun createFragment(): DiseaseCropFragment {
            return DiseaseCropFragment()
        }
    }

    /**
     * These must be set before onViewReady runs, because speechToTextUtils is registered there and
     * cropsAdapter and onBoardingUtil are used by the first load and the search watcher.
     */
    lateinit var deviceUtils: DeviceUtils
    lateinit var cropsAdapter: ItemAdapter
    lateinit var onBoardingUtil: WelreRaHelper
    lateinit var speechToTextUtils: SpeechInput

    private val viewModel: FenbeRioViewModel by activityViewModels()

    /**
     * Starts from viewModel.selectedCrop and is replaced on each row click; other lists match it
     * by id in findSelectedIndex.
     */
    private var selectedCrop: Crop? = null
    /**
     * After cache runs it holds the catalogue minus the user's crops.
     */
    private var allCrops = ArrayList<Crop>()
    /**
     * Catalogue crops that match the user's crops, kept in the user's order.
     */
    private var selectedCrops: ArrayList<Crop> = arrayListOf()
    /**
     * Holds the user's crops first, then the rest of the catalogue, and is the base list for
     * search. Example: catalogue [A,B,C,D] with user crops [C,A] gives [C,A,B,D].
     */
    private var visibleCrops: ArrayList<Crop> = arrayListOf()
    /**
     * Position of the pick in the list last built, or -1 for none; the confirm button tests it.
     */
    private var selectedIndex: Int = -1
    private var initialLoadStarted = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoilTestCropSelectionBinding
        get() = FragmentSoilTestCropSelectionBinding::inflate

    override val screenName: String
        get() = "ScreenDiseaseCropSelection"

    /**
     * Each debounced query filters visibleCrops and resubmits copies. A non-blank query marks
     * selectedCrop within the filtered results but leaves selectedIndex unchanged. A blank query
     * recomputes selectedIndex against the full list and restores the mic icon.
     */
    private val searchWatcher = DebounceTextWatcher(lifecycle) { query ->
        val results = onBoardingUtil.filterCrops(visibleCrops, query)
        if (query.isNotBlank()) {
            val cloned = copyCrops(results)
            selectCropAndSubmit(findSelectedIndex(cloned), cloned)
            setClearIcon(binding)
        } else {
            val cloned = copyCrops(visibleCrops)
            selectedIndex = findSelectedIndex(cloned)
            selectCropAndSubmit(selectedIndex, cloned)
            setMicIcon(binding)
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        viewModel.setProgress(3)
        enableBackNavigation()
        setActionBarTitle(getString(R.string.choose_a_diseased_crop))
        speechToTextUtils.register(this)
        selectedCrop = viewModel.selectedCrop
        setupListeners()
        setupToolbar()
        // initialLoadStarted stops a second load when the view is recreated on the same fragment
        // instance. The lists and adapter are still filled from the first load.
        if (!initialLoadStarted) {
            initialLoadStarted = true
            initData()
        } else {
            // Re-attach the adapter and restore the current selection
            binding.cropsRecyclerView.apply {
                adapter = cropsAdapter
            }
            // The adapter outlived the old view, so its current list is cloned and the first
            // section's crops are resubmitted with the saved selectedIndex.
            val cachedCrops = cloneCropGroups(cropsAdapter.currentList)
            cachedCrops.getOrNull(0)?.data?.let { data ->
                selectCropAndSubmit(selectedIndex, data)
            }
        }
    }

    private fun initData(): FragmentSoilTestCropSelectionBinding {
        return binding.apply {
            showProgress(progressBarView, true)
            val crops = Farmer.instance.cropsById.values.toList()
            // Deleted crops are dropped first, and only a non-null user crop list reaches cache.
            val userCrops = appPreference.user?.crops?.let { userCrops ->
                userCrops.filter {
                    !it.isDeleted
                }.let { ArrayList(it) }
            }

            userCrops?.let {
                cache(crops, userCrops)
            }
        }
    }

    private fun cache(crops: List<Crop>, userCrops: ArrayList<Crop>) {
        allCrops.addAll(crops)
        collectSelectedCrops(userCrops, crops)
        visibleCrops.addAll(selectedCrops)

        // Removing the matched crops keeps them from appearing twice once the remainder is
        // appended after them.
        allCrops.removeAll(selectedCrops.toSet())
        visibleCrops.addAll(allCrops)
        if (visibleCrops.isNotEmpty()) {
            initAdapter()
        } else {
            showNoCrops()
        }
    }

    private fun showNoCrops(): FragmentSoilTestCropSelectionBinding {
        return binding.apply {
            noCropsPresent.show()
            cropsRecyclerView.hide()
            hideProgress(progressBarView, true)
        }
    }

    private fun collectSelectedCrops(
        userCrops: ArrayList<Crop>,
        crops: List<Crop>
    ) {
        // selectedIndex counts matched user crops. visibleCrops begins with the matched user crops
        // in this same order.
        userCrops.forEach { userCrop ->
            crops.find { it.id == userCrop.cropId }?.also {
                selectedCrops.add(it)
                selectedCrop?.let { selected ->
                    if (userCrop.cropId == selected.id) {
                        selectedIndex = selectedCrops.size - 1
                    }
                }
            }
        }
    }

    private fun initAdapter(): RecyclerView {
        return binding.cropsRecyclerView.apply {
            adapter = cropsAdapter
            cropsAdapter.clickListener = this@DiseaseCropFragment
            val cloned = copyCrops(visibleCrops)
            // A value of -1 skips the marking, and getOrNull guards against an index past the end
            // of the list.
            selectedIndex.takeIf { it != -1 }?.let { position ->
                cloned.getOrNull(position)?.isSelected = true
            }
            // The list is submitted after a 500 ms delay on the main thread; the view check keeps
            // hideProgress from touching a binding once the view is gone.
            this@DiseaseCropFragment.lifecycleScope.launch(Dispatchers.IO) {
                delay(500L)
                withContext(Dispatchers.Main) {
                    if (this@DiseaseCropFragment.view != null) {
                        hideProgress(binding.progressBarView, true)
                    }
                    cropsAdapter.submitList(onBoardingUtil.buildSections(cloned, cropsLabel))
                }
            }
        }
    }

    private fun setupListeners(): FragmentSoilTestCropSelectionBinding {
        return binding.apply {
            toolbar.back.hide()
            toolbar.cropSelectionHeading.hide()
            cropsRecyclerView.enableNestedScroll(false)
            confirmBtn.apply {
                setOnClickListener(this@DiseaseCropFragment)
                show()
            }
        }
    }

    private fun navigateToAskQuestion() {
        fragmentHandler.navigate(
            requireActivity(),
            FragmentTransactionData("AskDiseaseQuestionFragment")
        )
    }

    /**
     * Reads only the first section's crops, and indexOf relies on Crop's equality. A crop that is
     * not found sets selectedIndex to -1 and leaves the shown list as it is.
     */
    private fun onCropPicked(crop: Crop, list: List<ParentCropDataObject>) {
        val cloned = copyCrops(list[0].data!!)
        selectedIndex = cloned.indexOf(crop)
        if (selectedIndex != -1) {
            cloned.forEach { it.isSelected = false }
            cloned.getOrNull(selectedIndex)?.isSelected = true
            submitCrops(cloned)
        }
    }

    /**
     * A position of -1 or one out of range clears every flag, so nothing shows as picked.
     */
    private fun selectCropAndSubmit(position: Int, crops: ArrayList<Crop>) {
        crops.forEach { it.isSelected = false }
        crops.getOrNull(position)?.isSelected = true
        submitCrops(crops)
    }

    /**
     * Returns -1 when selectedCrop is null or absent from the list.
     */
    private fun findSelectedIndex(crops: ArrayList<Crop>): Int {
        return crops.indexOfFirst { crop ->
            selectedCrop?.let { crop.id == it.id } ?: false
        }
    }

    /**
     * The built sections are cloned before submitting, so the adapter receives copies of the
     * groups.
     */
    private fun submitCrops(crops: ArrayList<Crop>) {
        val sections = onBoardingUtil.buildSections(crops, cropsLabel)
        cropsAdapter.submitList(cloneCropGroups(sections))
    }

    /**
     * Each item is replaced by its copy(), so setting isSelected on the result leaves visibleCrops
     * and the filter results untouched.
     */
    private fun copyCrops(crops: ArrayList<Crop>): ArrayList<Crop> {
        val copies = ArrayList<Crop>()
        crops.forEach { copies.add(it.copy()) }
        return copies
    }

    /**
     * Null groups are dropped, and the result is a read-only list.
     */
    private fun cloneCropGroups(groups: List<ParentCropDataObject?>): List<ParentCropDataObject> {
        val clonedGroups = ArrayList<ParentCropDataObject>()
        groups.forEach { group ->
            val crops = ArrayList<Crop>()
            group?.data?.forEach { crops.add(it.copy()) }
            group?.copy()?.let { clonedGroups.add(it) }
        }
        return clonedGroups.toList()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupToolbar(): CropSelectionBinding2 {
        return binding.toolbar.apply {
            searchInput.apply {
                ViewCompat.setBackgroundTintList(this, null)
                ViewCompat.setBackground(this, ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rect_corner_grey))
                addTextChangedListener(searchWatcher)
                setOnTouchListener { view, event -> onSearchTouch(this, view, event) }
            }
        }
    }

    // A tap on the end icon starts voice input or clears the text; other touches refresh the end icon
    private fun onSearchTouch(editText: EditText, view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right drawable, and a tap within its width from
            // the right edge counts as a hit. Example: a width of 600 with a 48-pixel icon matches
            // x of 552 or more; with no icon, only x of 600 or more matches.
            if (event.x >= (editText.width - (editText.compoundDrawables.getOrNull(2)?.bounds?.width() ?: 0))) {
                if (editText.text.toString().isEmpty()) {
                    startSpeechInput()
                } else {
                    // Clearing the text fires searchWatcher, which restores the full list and the
                    // mic icon.
                    editText.setText("")
                }
            }
        } else {
            if (editText.text.toString().isEmpty()) {
                setMicIcon(binding)
            } else {
                setClearIcon(binding)
            }
        }
        // Returning false lets the EditText still handle the touch as usual.
        return false
    }

    private fun startSpeechInput() {
        speechToTextUtils.listen(
            { speechText ->
                binding.toolbar.searchInput.setText(speechText)
            },
            { errorMessage ->
                appUtilities.showToast(errorMessage)
            }
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Each row carries its Crop under the R.id.data tag.
            R.id.unselectedCropContainer -> {
                selectedCrop = view.getTag(R.id.data) as Crop
                onCropPicked(selectedCrop!!, cropsAdapter.currentList)
            }

            R.id.confirmBtn -> {
                // The crop is written to the shared view model before the selectedIndex check, so
                // it is stored even when navigation is refused.
                selectedCrop?.also {
                    viewModel.selectedCrop = it
                    it.crop_name?.let { cropName ->
                        trackCropSelected(cropName)
                    }
                }
                if (selectedIndex != -1) {
                    navigateToAskQuestion()
                    hideKeyboard()
                } else {
                    appUtilities.showToast(getString(R.string.select_atleast_one_crop))
                }
            }
        }
    }

    private fun trackCropSelected(cropName: String) {
        mixpanelUtils.trackEvent(
            "Disease Query Crop Selected",
            hashMapOf("crop" to cropName)
        )
    }

    override fun onDestroyView() {
        // Only the RecyclerView's reference is dropped; cropsAdapter keeps its list and is
        // re-attached in onViewReady when the view is recreated.
        binding.cropsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun hideKeyboard() {
        deviceUtils.hideKeyboard(requireContext(), requireView())
    }

    private fun setClearIcon(binding: FragmentSoilTestCropSelectionBinding) {
        setSearchEndIcon(binding, R.drawable.ic_cross_grey)
    }

    private fun setMicIcon(binding: FragmentSoilTestCropSelectionBinding) {
        setSearchEndIcon(binding, R.drawable.ic_mic_green)
    }

    private fun setSearchEndIcon(binding: FragmentSoilTestCropSelectionBinding, drawable: Int) {
        // The positions are left, top, right and bottom, where 0 means no drawable; the right slot
        // is the one onSearchTouch tests.
        binding.toolbar.searchInput.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_search_icon, 0, drawable, 0
        )
    }

    /**
     * Resolved on every read through getString, so it needs the fragment attached to a context.
     */
    private val cropsLabel get() = getString(R.string.crops)
}
