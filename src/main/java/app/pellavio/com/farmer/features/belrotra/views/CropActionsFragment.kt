/*
 * Shows the farmer's crops in one list and, for the selected crop, its dated crop actions in a
 * second list, scrolled to the action due today. `onCreate` reads the starting `cropId`, and
 * `onViewReady` either rebuilds both lists from fields kept from an earlier view or observes the
 * crops once. From there, `populateCrops` and `setupCropsRecycler` pick the selected crop, and
 * `accept` or `observeCropActions` fetch its actions. `showCropActions` then fills the list and
 * posts the scroll. Choosing a new sowing date refetches the crops through
 * `loadCropsFromFarmerInfo` and `handleCropsResult`. `shimmerLayout1` covers the whole screen
 * until the first actions arrive, while `shimmerLayout2` covers only the actions list during later
 * reloads.
 */
package app.pellavio.com.farmer.features.belrotra.views

import belrotra.adapter.CropActionsAdapter
import belrotra.adapter.CropAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.CropActionsBinding as FragmentCropActionsBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.data.SowingDateType
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import callbacks.GenericConsumer
import com.google.android.material.appbar.AppBarLayout
import extensions.isFalseValue
import app.event.BusEvent
import app.eventbus.EventBus
import javax.inject.Inject
import kotlin.properties.Delegates
import app.navigation.ActivityTransactionData

/**
 * Acts as the click listener for the header views and for the action rows' like icons, since the
 * adapter receives this fragment as its listener. It also acts as the crop-selection callback,
 * which both `CropAdapter` and `setupCropsRecycler` drive through `accept`.
 */
class CropActionsFragment : BaseHiltPreferenceFragment<FragmentCropActionsBinding>(), View.OnClickListener,
    GenericConsumer<Crop> {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCropActionsBinding =
        FragmentCropActionsBinding::inflate

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var shareContentUtils: ShareContentUtils

    /**
     * When this is null, the next `showCropActions` builds a fresh adapter through
     * `setupCropActionsAdapter`. Otherwise the existing adapter is updated in place with the new
     * name, id and list.
     */
    private var cropActionsAdapter: CropActionsAdapter? = null
    /**
     * Kept so that `observeCropActions` can detach the previous crop's LiveData before observing
     * the next one. Without this, results for an earlier `cropId` could still reach
     * `handleCropActionsResult`.
     */
    private var cropActionsLiveData: LiveData<Pair<Int, List<CropAction>?>>? = null
    /**
     * Holds the sowing date in dd/MM/yyyy form. An empty or false value means the crop has no date
     * yet. In that case the sowing info is hidden, the stage picker does not open and no
     * auto-scroll is scheduled.
     */
    private var selectedDate: String? = null
    private var cropName: String? = null
    /**
     * A value of 0L means no crop was requested. `observeCrops` then falls back to the first crop
     * in the list.
     */
    private var cropId: Long = 0L
    /**
     * Set by the scroll listener whenever the first visible action is not position 0. `handleBack`
     * reads it to decide between scrolling to the top and finishing the activity.
     */
    private var scrolled = false
    /**
     * This is the same list instance handed to `CropActionsAdapter`. Positions found here with
     * `indexOfFirst` are used directly as scroll targets.
     */
    private var cropActions = ArrayList<CropAction>()
    private var crops = ArrayList<Crop>()
    /**
     * A copy of `crops` that is submitted to `CropAdapter`. It is cleared and refilled by
     * `populateCrops`.
     */
    private var displayedCrops = ArrayList<Crop>()
    /**
     * Set to the stage of the action `scrollToCurrentAction` lands on. It is passed to the stage
     * picker so the picker can mark it as the current stage.
     */
    private var selectedCropStage = ""
    private var selectedCrop: Crop? = null

    override val screenName: String get() {
        return "ScreenCropActions"
    }

    // Updates the "add date" button and the date label to match the crop's sowing date type
    private var userCropSowingType: SowingDateType by Delegates.observable(SowingDateType.Sowing) { _, _, newValue ->
        binding.addSowingDate.text = getString(
            when (newValue) {
                SowingDateType.TreeAgeRequired -> R.string.add_tree_age
                SowingDateType.Flowering -> R.string.enter_flowering_date
                SowingDateType.Transplanting -> R.string.add_transplatation_date
                else -> R.string.add_sowing_date
            }
        )
        // `TreeAgeRequired` has no label of its own here, so it falls through to the plain sowing
        // date label.
        binding.cropSowingDateLabel.text = getString(
            when (newValue) {
                SowingDateType.Flowering -> R.string.flowering_date
                SowingDateType.Transplanting -> R.string.transplantation_date
                else -> R.string.sowing_date
            }
        )
    }

    /**
     * Receives the date chosen in `CalendarBottomSheet` as a `yyyy-MM-dd'T'HH:mm:ss'Z'` string and
     * keeps it as dd/MM/yyyy. It then shows the reload shimmer in place of the actions list and
     * refetches the crops so the crop records carry the new date. Finally it publishes
     * `sowing_date_updated` with the crop id on the event bus.
     */
    private val sowingDateListener = object : GenericConsumer<String> {
        override fun accept(t: String) {
            selectedDate = DateUtils.convertFormat(
                t,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd/MM/yyyy"
            )
            binding.apply {
                shimmerLayout2.container.visibility = View.VISIBLE
                shimmerLayout2.shimmerLayout.startShimmer()
                cropActionsListView.visibility = View.GONE
                loadCropsFromFarmerInfo()
                eventBus.publishEvent(
                    BusEvent(
                        "sowing_date_updated",
                        hashMapOf("crop_id" to cropId)
                    )
                )
            }

        }

    }

    /**
     * Receives the stage chosen in `CropStageBottomSheet` and collapses the app bar. It then
     * smooth-scrolls to the first action whose `cropStage` equals that stage. A false value is
     * ignored, and a stage with no matching action shows a toast instead.
     */
    private val stageListener = object : GenericConsumer<String> {
        override fun accept(t: String) {
            if (!t.isFalseValue()) {
                binding.apply {
                    appBar.setExpanded(false)
                    val index =  cropActions.indexOfFirst { item -> item.cropStage == t }

                    if (index != -1) {
                        cropLayoutManager.targetPosition = index
                        cropActionsListView.layoutManager?.startSmoothScroll(cropLayoutManager)

                    } else {
                        appUtilities.showToast(getString(R.string.no_data_for_stage))
                    }
                }
            }
        }

    }

    /**
     * Created lazily because `requireContext` needs the fragment to be attached. The one scroller
     * is reused, so its `targetPosition` is set before every `startSmoothScroll`. `SNAP_TO_START`
     * places the target row at the top of the list.
     */
    private val cropLayoutManager by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }
    }

    /**
     * Handles the crop list returned after a sowing date change. On status 200 with crops, it
     * rebuilds the crop list and reloads the actions. With an empty list, it only ends the reload
     * shimmer and leaves the current actions as they were. On any other status, it ends the
     * shimmer and passes the code to `handleHttpError`.
     */
    private fun handleCropsResult(pair: Pair<Int, List<Crop>?>) {
        if (pair.first == 200) {
            if (!pair.second.isNullOrEmpty()) {
                // Assumes the view model delivers an `ArrayList`; the cast fails for any other
                // `List` type.
                crops = pair.second as ArrayList<Crop>
                // The actions list is built anew, its dates counted from the crop's new sowing date.
                cropActionsAdapter = null
                populateCrops()
                // setupCropsRecycler reloads the actions of any crop but the first; the first one's are loaded here.
                if (displayedCrops.indexOfFirst { it.crop_id == cropId } <= 0) observeCropActions()
            } else stopReloadShimmer()
        } else {
            stopReloadShimmer()
            appUtilities.handleHttpError(
                pair.first, requireActivity()
            )
        }
    }

    /**
     * Ends the reload shimmer and shows the actions list again only when `cropActions` has
     * entries. An empty list stays hidden.
     */
    private fun stopReloadShimmer() {
        binding.apply {
            shimmerLayout2.shimmerLayout.stopShimmer()
            shimmerLayout2.container.visibility = View.GONE
            cropActionsListView.visibility = if (cropActions.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reads the activity-shared crop list once: the observer removes itself after the first value,
     * whatever its status. If no crop id came in the arguments, the first crop is selected. An
     * empty list shows a toast and logs an exception instead of loading actions.
     */
    private fun observeCrops() {
        val liveData = farmerInfoViewModel.crops
        liveData.observe(
            viewLifecycleOwner,
            object : Observer<Pair<Int, List<Crop>?>> {
                override fun onChanged(pair: Pair<Int, List<Crop>?>) {
                    if (pair.first == 200) {
                        if (!pair.second.isNullOrEmpty()) {
                            crops = pair.second as ArrayList<Crop>
                            if (cropId == 0L) cropId = crops[0].crop_id
                            populateCrops()
                            observeCropActions()
                        } else {
                            appUtilities.showToast(getString(R.string.select_atleast_one_crop))
                            firebaseUtils.logException(Exception(
                                getString(R.string.no_khetinook_crops_found)))
                        }
                    } else appUtilities.handleHttpError(pair.first, requireActivity())
                    // Detaching here keeps later emissions of the shared LiveData from rebuilding
                    // the lists a second time.
                    liveData.removeObserver(this)
                }
            })
    }

    /**
     * Shows the full-screen shimmer and hides `coordinatorLayout`. These stay until
     * `showCropActions` or `setupCropActionsAdapter` reveals the content.
     */
    private fun setupListeners() {
        binding.apply {
            shimmerLayout1.container.visibility = View.VISIBLE
            shimmerLayout1.shimmerLayout.startShimmer()
            coordinatorLayout.visibility = View.GONE
            cropSowingDate.setOnClickListener(this@CropActionsFragment)
            cropStage.setOnClickListener(this@CropActionsFragment)
            addSowingDate.setOnClickListener(this@CropActionsFragment)
            // An offset of 0 means the app bar is fully expanded, so the generic title is shown.
            // At any collapse the selected crop's name is shown, if one is known.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val offset = Math.abs(verticalOffset)
                if (offset == 0 && isAdded) {
                    setActionBarTitle2(getString(R.string.my_crops))
                } else {
                    cropName?.apply {
                        setActionBarTitle2(this)
                    }
                }
            })

            cropActionsListView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if ((dy > 0 || dy <= 0) && recyclerView.layoutManager != null && recyclerView.layoutManager is LinearLayoutManager) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // The first visible row sets the stage label. For example, with row 5 at
                        // the top, the label shows `cropActions[5].cropStage` in orange.
                        if (layoutManager.itemCount > 0) {
                            val firstVisibleItem =
                                layoutManager.findFirstVisibleItemPosition()
                            scrolled = firstVisibleItem != 0
                            if (firstVisibleItem >= 0 && cropActions.isNotEmpty()) {
                                cropStage.text = cropActions[firstVisibleItem].cropStage
                                cropStage.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.orange_E6E95122
                                    )
                                )
                            }

                        }
                    }
                }
            })
        }
    }

    companion object {

        /**
         * Attaches the given bundle as arguments. `onCreate` reads the crop id from the bundle's
         * "id" key.
         */
        fun create(bundle: Bundle?): CropActionsFragment {
            val fragment = CropActionsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * `FarmerInfoViewModel` is scoped to the host activity, so its crop list is shared with other
     * screens. `BelroTraViewModel` is scoped to this fragment.
     */
    private val farmerInfoViewModel by activityViewModels<FarmerInfoViewModel>()
    private val belroTraViewModel by viewModels<BelroTraViewModel>()

    /**
     * Runs for every new view. If the fields still hold crops and actions from an earlier view of
     * this same instance, both lists are rebuilt from memory without a fetch. Otherwise the crops
     * are loaded through `observeCrops`.
     */
    override fun onViewReady(bundle: Bundle?) {
        setHasOptionsMenu(true)
        setActionBarTitle(getString(R.string.my_crops))
        mixpanelUtils.trackEvent(
            "Crop Action View",
            mapOf("isTouchpoint" to true)
        )
        setupListeners()
        // If the kept crop is not at position 0, `setupCropsRecycler` calls `accept`, which clears
        // `cropActions` and starts a fetch. The adapter built next then starts out empty and is
        // filled in place when the result arrives.
        if (cropActions.isNotEmpty() && displayedCrops.isNotEmpty()) {
            setupCropsRecycler()
            setupCropActionsAdapter()
        } else {
            observeCrops()
        }

    }

    /**
     * Reads the share message and action type that the adapter stored as tags on the like view.
     * The event is tracked only when both tags are present. The community post screen opens with
     * the message either way, even if it is null.
     */
    private fun onLikeClicked(view: View) {
        val postMessage = view.getTag(R.id.crop_action_share_message) as String?
        val eventTypeValue = view.getTag(R.id.crop_action_type) as String?
        eventTypeValue?.let { value ->
            postMessage?.let {
                mixpanelUtils.trackEvent("Feedback Added", mapOf("CropActionType" to value, "isTouchpoint" to true))
            }
        }
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                targetActivityTag = "CommunityActivity",
                bundle = bundleOf(
                    "fragment_tag" to "CommunityCreatePostFragment",
                    "message" to postMessage
                )
            )
        )

    }

    /**
     * Replaces any earlier actions observation so that only the current `cropId` delivers results.
     * The observation is tied to the view lifecycle, so it ends with the view.
     */
    private fun observeCropActions() {
        cropActionsLiveData?.removeObservers(viewLifecycleOwner)
        cropActionsLiveData = belroTraViewModel.getCropActions(cropId)
        cropActionsLiveData?.observe(viewLifecycleOwner) { handleCropActionsResult(it) }
    }

    /**
     * Only status 200 reaches `showCropActions`. Other codes are handed to `handleHttpError`.
     */
    private fun handleCropActionsResult(pair: Pair<Int, List<CropAction>?>) {
        if (pair.first == 200) {
            showCropActions(pair.second)
        } else appUtilities.handleHttpError(pair.first, requireActivity())
    }

    /**
     * Passes `selectedCrop` through `bundleOf`, which only accepts bundle-storable types such as
     * `Parcelable` or `Serializable`. Any other type throws an `IllegalArgumentException`.
     */
    private fun openTreeAgeScreen() {
        activityHandler.startTargetActivity(
            requireActivity(), ActivityTransactionData(
                targetActivityTag = "PerennialCropActivity",
                bundle = bundleOf(
                    "fragment_tag" to "AddTreeAgeFragment",
                    "crop" to selectedCrop
                )
            )
        )
    }

    /**
     * Sends the crop id and sowing date type to the calendar sheet. It also sends the current
     * date, when there is one, so the sheet can preselect it. The chosen date comes back through
     * `sowingDateListener`.
     */
    private fun openSowingDatePicker() {
        val bundle = bundleOf(
            "id" to cropId
        )

        bundle.putSerializable("SOWING_DATE_TYPE", userCropSowingType)

        if (!selectedDate.isFalseValue()) {
            bundle.putString("selected_date", selectedDate)
        }

        val calendarBottomSheet = CalendarBottomSheet.newInstance(bundle)
        calendarBottomSheet.setCallback(sowingDateListener)
        calendarBottomSheet.show(requireActivity().supportFragmentManager, getString(R.string.sowing_date))
    }

    /**
     * Opens nothing when no sowing date is set. When it does open, the choice comes back through
     * `stageListener`.
     */
    private fun openStagePicker() {
        if (!selectedDate.isNullOrBlank()) {
            val cropStageBottomSheet = CropStageBottomSheet.newInstance(
                bundleOf(
                    "id" to cropId,
                    "selected_crop_stage" to selectedCropStage
                )
            )
            cropStageBottomSheet.setCallback(stageListener)
            cropStageBottomSheet.show(
                requireActivity().supportFragmentManager,
                getString(R.string.crop_sowing_stages)
            )
        }
    }

    /**
     * Ends both shimmers if they are showing, then takes the received list as the new
     * `cropActions`. A null or empty result hides the actions list. In every case it refreshes the
     * sowing date views and schedules the scroll to today's action.
     */
    private fun showCropActions(list: List<CropAction>?) {
        cropActions.clear()
        binding.apply {
            if (shimmerLayout1.container.visibility == View.VISIBLE) {
                shimmerLayout1.shimmerLayout.stopShimmer()
                shimmerLayout1.container.visibility = View.GONE
                coordinatorLayout.visibility = View.VISIBLE
            }
            if (shimmerLayout2.container.visibility == View.VISIBLE){
                shimmerLayout2.shimmerLayout.stopShimmer()
                shimmerLayout2.container.visibility = View.GONE
            }
            if (!list.isNullOrEmpty()) {
                cropActions = list as ArrayList<CropAction>
                // Puts an empty `CropAction` at position 0, so real actions start at position 1.
                // For example, 3 fetched actions become 4 rows.
                cropActions.add(0, CropAction())
                // Without a crop name, the adapter is neither created nor updated, though the list
                // is still made visible.
                if (cropName != null) {
                    if (cropActionsAdapter == null) setupCropActionsAdapter() else {
                        cropActionsAdapter
                            ?.apply {
                                updateCropName(cropName ?: "")
                                updateCropId(cropId)
                                updateCropActions(cropActions)
                            }
                    }
                }
                cropActionsListView.visibility = View.VISIBLE
            } else cropActionsListView.visibility = View.GONE

            updateSowingDateVisibility()

            scheduleScrollToCurrent()
        }
    }

    /**
     * Refreshes `displayedCrops` from `crops` and copies the selected crop's name, sowing type and
     * converted date into the fields. If `cropId` matches no crop, those fields keep their old
     * values. It always rebuilds the crop list afterwards.
     */
    private fun populateCrops() {
        displayedCrops.clear()
        displayedCrops.addAll(crops)
        val matchedCrop = displayedCrops.firstOrNull { it.crop_id == cropId }
        if (matchedCrop != null) {
            selectedCrop = matchedCrop
            cropName = matchedCrop.displayName
            userCropSowingType = matchedCrop.getSowingDateType()
            if(matchedCrop.time != null)
                selectedDate =
                    DateUtils.convertFormat(
                        matchedCrop.time,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd/MM/yyyy"
                    )
        }
        setupCropsRecycler()
    }

    // Scrolls to the action due today, or else to the first upcoming one
    private fun scrollToCurrentAction() {
        if (activity != null && isAdded) {
            binding.apply {
                // Takes the date part of `formatNow` by splitting at the first space. It then
                // builds that day's bounds, 00:00:00 to 23:59:59, and multiplies their epoch
                // seconds by 1000 so they can be compared with `completeOn` in milliseconds.
                val date =  DateUtils.formatNow().split(" ")
                val currentDate = date[0]
                val startTime = currentDate + " 00:00:00"
                val endTime = currentDate + " 23:59:59"
                val timestamp = Pair(startTime, endTime)
                val timeStampMillis = Pair(
                    DateUtils.parseToEpochSeconds(timestamp.first) * 1000,
                    DateUtils.parseToEpochSeconds(timestamp.second) * 1000
                )
                if (cropActions.isNotEmpty()) {
                    appBar.setExpanded(false)
                    var index =
                        cropActions.indexOfFirst {item ->
                            item.completeOn != null &&
                                item.completeOn!! >= timeStampMillis.first &&
                                item.completeOn!! <= timeStampMillis.second
                        }
                    // If no action falls within today, it falls back to the first action tagged
                    // "Upcoming". If neither is found, no scroll happens and `selectedCropStage`
                    // is left unchanged.
                    if (index == -1 )
                        index =
                        cropActions.indexOfFirst { item  -> item.actionTag == "Upcoming" }
                    if (index != -1) {
                        selectedCropStage = cropActions[index].cropStage ?: ""
                        cropLayoutManager.targetPosition = index
                        cropActionsListView.layoutManager?.startSmoothScroll(cropLayoutManager)
                    }
                }
            }
        }
    }

    /**
     * The scroll is posted to the main looper so it runs after the current work, once the list has
     * taken the new data. It is skipped when there is no sowing date.
     */
    private fun scheduleScrollToCurrent() {
        binding.apply {
            if (selectedDate.isFalseValue()) return
            Handler(Looper.getMainLooper()).post {
                scrollToCurrentAction()
            }
        }
    }

    /**
     * With a date, it shows the date and its label rows and hides the add button. Without one, it
     * does the reverse.
     */
    private fun updateSowingDateVisibility() {
        binding.apply {
            if (!selectedDate.isFalseValue()) {
                cropSowingDate.text = selectedDate
                cropSowingInfoLabelContainer.visibility = View.VISIBLE
                cropSowingInfoContainer.visibility = View.VISIBLE
                addSowingDate.visibility = View.GONE
            } else {
                cropSowingInfoLabelContainer.visibility = View.GONE
                cropSowingInfoContainer.visibility = View.GONE
                addSowingDate.visibility = View.VISIBLE
            }
        }
    }

    private fun setActionBarTitle2(toolTitle: String) {
        if (activity != null && isAdded) {
            // Requires the host activity to be BelroTraActivity, or the cast throws.
            val actionBar = (requireActivity() as BelroTraActivity).supportActionBar
            if (actionBar != null) {
                actionBar.title = toolTitle
            }
        }
    }

    /**
     * Ends any visible shimmer and builds a new adapter around the shared `cropActions` list, the
     * crop id, name and date, and this fragment as click listener. No adapter is built while
     * `cropName` is null.
     */
    private fun setupCropActionsAdapter() {
        binding.apply {
            if (this.shimmerLayout1.container.visibility == View.VISIBLE) {
                this.shimmerLayout1.shimmerLayout.stopShimmer()
                this.shimmerLayout1.container.visibility = View.GONE
                coordinatorLayout.visibility = View.VISIBLE
            }
            if (this.shimmerLayout2.container.visibility == View.VISIBLE){
                this.shimmerLayout2.shimmerLayout.stopShimmer()
                this.shimmerLayout2.container.visibility = View.GONE
            }
            cropName?.apply {
                cropActionsAdapter = CropActionsAdapter(
                    cropActions,
                    cropId,
                    this,
                    selectedDate,
                    this@CropActionsFragment
                )
                cropActionsListView.adapter = cropActionsAdapter
            }
            updateSowingDateVisibility()
        }
    }

    /**
     * Builds a new `CropAdapter` on each call and selects the row of `cropId`, or row 0 when there
     * is no id or no match. Only a selection past row 0 calls `accept`, so callers load row 0's
     * actions themselves.
     */
    private fun setupCropsRecycler() {
        binding.apply {
            val cropAdapter = CropAdapter(false, true)
            myCropsListView.adapter = cropAdapter
            cropAdapter.submitList(displayedCrops)
            var selectedPosition = 0
            if (cropId != 0L) {
                val index = displayedCrops.indexOfFirst { it.crop_id == cropId }
                if (index != -1) selectedPosition = index
            }
            cropAdapter.selectedPosition = selectedPosition
            if (cropAdapter.selectedPosition != 0) {
                myCropsListView.scrollToPosition(cropAdapter.selectedPosition)
                accept(displayedCrops[cropAdapter.selectedPosition])
            }
            cropAdapter.setSelectionCallback(this@CropActionsFragment)
        }
    }

    /**
     * Switches to the given crop: it clears the actions, date and adapter, and shows a placeholder
     * date and stage text. It then copies the crop's id, name and sowing type, and fetches its
     * actions behind the reload shimmer.
     */
    override fun accept(crop: Crop) {
        cropActions.clear()
        selectedDate = null
        // The actions list is built anew, its dates counted from this crop's sowing date.
        cropActionsAdapter = null
        binding.apply {
            cropSowingDate.text = DateUtils.formatNow("dd/MM/yyyy")
            cropStage.text = getString(R.string.select)

            crop?.apply {
                selectedCrop = this
                this@CropActionsFragment.cropId = this.crop_id
                cropName = displayName
                userCropSowingType = this.getSowingDateType()
                // The date is read from the matching entry in `crops` rather than from the passed
                // object. After `handleCropsResult`, that entry holds the newly saved sowing date.
                val crop = crops.firstOrNull { it.crop_id == cropId }
                if (crop != null) {
                    val time = crop.time
                    if (time != null) selectedDate = DateUtils.convertFormat(time, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy")
                }
                shimmerLayout2.container.visibility = View.VISIBLE
                shimmerLayout2.shimmerLayout.startShimmer()
                cropActionsListView.visibility = View.GONE
                observeCropActions()
            }
        }
    }

    /**
     * `getLong` returns 0L when "id" is missing, which later means "pick the first crop".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cropId =
                it.getLong("id")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.helpline_toolbar, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Detaches both adapters before the view goes away. The field `cropActionsAdapter` itself is
     * kept, and `onViewReady` replaces it on the next view.
     */
    override fun onDestroyView() {
        binding.apply {
            myCropsListView.adapter = null
            cropActionsListView.adapter = null
        }
        super.onDestroyView()
    }

    /**
     * Returns the superclass result, so the handled items are not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.helpline -> appUtilities.callSupport(requireActivity())
            R.id.whatsapp -> shareContentUtils.openWhatsAppWithCheck(requireActivity())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cropSowingDate -> {
                openSowingDatePicker()
            }
            R.id.cropStage -> {
                openStagePicker()
            }
            // Crops that need a tree age open the tree age screen. Every other sowing type opens
            // the date picker.
            R.id.addSowingDate -> {
                if (userCropSowingType == SowingDateType.TreeAgeRequired) openTreeAgeScreen()
                else openSowingDatePicker()
            }
            R.id.likeIcon -> {
                view?.let { onLikeClicked(it) }
            }
        }
    }

    /**
     * The first back press from a scrolled list returns to the top and expands the app bar. A
     * press while already at the top finishes the host activity.
     */
    fun handleBack() {
        if (scrolled) {
            binding.apply {
                cropActionsListView.scrollToPosition(0)
                appBar.setExpanded(true)
                scrolled = false
            }
        } else requireActivity().finish()
    }

    /**
     * Each call adds a new observer to the LiveData returned for this request. The observer is
     * tied to the fragment's own lifecycle rather than the view's.
     */
    private fun loadCropsFromFarmerInfo() {
        farmerInfoViewModel.getUserCropsSowingDate(true).observe(this){ handleCropsResult(it)}
    }
}
