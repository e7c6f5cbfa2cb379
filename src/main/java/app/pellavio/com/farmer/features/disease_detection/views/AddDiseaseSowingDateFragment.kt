/*
 * Collects a crop sowing date and a yes/no answer on chemical use, then either saves the date for
 * a single crop (weather-module mode) or saves it and posts the user's disease question to the
 * community. Month and year come from a bottom-sheet picker, and the week comes from a
 * three-column grid. The yes/no choice comes from a second grid. Both grids report taps through
 * the fragment's shared onClick. Selection state lives in the index fields and in mutable option
 * lists, whose elements are swapped for flagged copies and then resubmitted to the adapters. On
 * submit, a changed complete date goes to belroTraViewModel first, and only after a 200 response
 * does posting continue. Posting may upload compressed images, create the post, request a farm
 * advisory and open the congratulations screen.
 */
package app.pellavio.com.farmer.features.disease_detection.views

import app.list.ItemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.BaseBindingActivity
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.disease_detection.data.SelectTextData
import app.pellavio.com.farmer.features.disease_detection.viewmodel.FenbeRioViewModel
import app.pellavio.com.farmer.features.belrotra.viewmodel.BelroTraViewModel
import app.pellavio.com.farmer.features.prakshep.data.FarmTagLocation
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import com.google.gson.JsonObject
import databinding.FragmentAddDiseaseSowingDateBinding
import diffcallback.SelectTextDiffCallback
import viewtypes.SelectTextViewType
import app.eventbus.EventBus
import app.event.BusEvent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.FragmentTransactionData
import app.s3upload.AmazonS3Uploader
import app.s3upload.MultiUploadCallback
import app.text.format.TextProperties
import app.text.format.TextSpanUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import app.farmer.viewholders.ViewHolderTypes
import java.io.File
import java.net.HttpURLConnection

/**
 * Arguments must be set (see newInstance) before onCreate, which reads them to choose between
 * weather-module and disease-question behaviour.
 */
class AddDiseaseSowingDateFragment :
    DiseaseBaseFragment<FragmentAddDiseaseSowingDateBinding>(),
    View.OnClickListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddDiseaseSowingDateBinding =
        FragmentAddDiseaseSowingDateBinding::inflate

    /**
     * Activity-scoped, so selectedCrop, questionText, questions and currentStep are shared with
     * the other screens of the same activity; the other three view models belong to this fragment
     * only.
     */
    private val diseaseViewModel: FenbeRioViewModel by activityViewModels()
    private val communityViewModel: CommunityViewModel by viewModels()
    private val belroTraViewModel: BelroTraViewModel by viewModels()
    private val prakshepViewModel: PrakshepViewModel by viewModels()


    /**
     * These public lateinit fields are not assigned here; reading any of them before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imageUtils: ImageUtils
    lateinit var frescoUtils: FrescoUtils
    lateinit var amazonS3Uploader: AmazonS3Uploader
    lateinit var eventBus: EventBus

    /**
     * Assigned only in onLocationResult, and then also pushed into prakshepViewModel.
     */
    private lateinit var farmTagLocation: FarmTagLocation
    /**
     * Stays uninitialized when no "crop" argument is given; setupCropView and restoreSelections
     * check isInitialized before using it.
     */
    private lateinit var crop: Crop
    private lateinit var medChoiceAdapter: ItemListAdapter<SelectTextData>

    private lateinit var weekAdapter: ItemListAdapter<SelectTextData>

    /**
     * Saved sowing time string of the user's crop whose id matches the selected crop, or null;
     * computed once on first access, so later changes to the selected crop are not seen.
     */
    private val cropSowingTime by lazy {
        diseaseViewModel.selectedCrop?.id?.let { findCropName(it) }
    }
    /**
     * A value of -1 means "nothing selected" for all four fields; isSowingDateSet needs the last
     * three to be set.
     */
    private var selectedMedIndex = -1
    private var selectedWeekIndex = -1
    private var selectedMonth = -1
    private var selectedYear = -1
    private var isWeatherModule = false

    /**
     * The order of entries follows the string array, and YES_POS treats entry 0 as "yes". Entries
     * are replaced with copies rather than mutated, so the objects already handed to the adapter
     * stay unchanged.
     */
    private val yesNoOptions by lazy {
        val choices = resources.getStringArray(R.array.yesNoChoices)
        mutableListOf<SelectTextData>().apply {
            choices.forEach { str ->
                add(SelectTextData(false, str, SelectTextViewType.YES_NO_VIEW))
            }
        }
    }

    /**
     * The list index is the week index that daysToWeeks produces and weekToDay consumes.
     */
    private val weekOptions by lazy {
        val weeksArray = resources.getStringArray(R.array.weeks)
        mutableListOf<SelectTextData>().apply {
            weeksArray.forEach { str ->
                val selectTextData =
                    SelectTextData(false, str, SelectTextViewType.WEEK_VIEW)
                add(selectTextData)
            }
        }
    }

    override val screenName get() = "ScreenAddSowingDateInDD"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isWeatherModule = getBoolean("IS_WEATHER_MODULE", false)
            getParcelable<Crop>("crop")?.let {
                crop = it
            }
        }
    }

    /**
     * restoreSelections must run after setupWeekList, because selectWeek submits to weekAdapter,
     * which is lateinit until then.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        with(binding) {
            setActionBarTitle(getString(R.string.add_info))
            diseaseViewModel.setProgress(5)
            markOptionalCropTime()
            setupCropView()
            bindSowingTextClick()
            setupWeekList()
            setupMedChoiceList()
            restoreSelections()
            postQuesCTA.setOnClickListener(this@AddDiseaseSowingDateFragment)
        }

        // Starts a location request only when currentStep is above -1; the result arrives in
        // onLocationResult.
        showHintIfNeeded()
    }

    /**
     * Outside the weather module the date is optional: submitting without it goes straight to
     * posting. In weather-module mode an incomplete date leads to handlePostSubmit, which posts
     * nothing there.
     */
    private fun markOptionalCropTime() {
        if (!isWeatherModule)
            binding.cropSowingTimeTV.appendOptionalLabel()
    }

    /**
     * The crop card is shown only in weather-module mode with a crop argument, and it hides the
     * medication question. The image source falls back from the data-derived URL to crop.image,
     * then to an empty string.
     */
    private fun setupCropView() {
        with(binding){
            if (this@AddDiseaseSowingDateFragment::crop.isInitialized && isWeatherModule) {
                cropNameText.text = crop.displayName
                val imageUrl = imageUtils.getImageUrlFromData(crop.data, 2)
                loadCropImage(imageUrl ?: crop.image ?: "")
                cropView.show()
                medUseQSpanTV.hide()
                medicationUseChoicesRV.hide()
                postQuesCTA.setButtonText(getString(R.string.add_sowing_date))
            }
        }
    }

    private fun bindSowingTextClick() {
        with(binding) {
            selectedMonthTV.setOnClickListener(this@AddDiseaseSowingDateFragment)
        }
    }

    /**
     * Launched in the view lifecycle scope, so the load is cancelled when the view is destroyed.
     */
    private fun loadCropImage(url: String) =
        viewLifecycleOwner.lifecycleScope.launch {
            frescoUtils.bindFrescoImage(
                binding.cropIcon, ImageRequest(
                    url, R.drawable.ic_crop_placeholder
                )
            )
        }


    private fun setupWeekList() {
        weekAdapter = ItemListAdapter(
            diff = SelectTextDiffCallback(),
            ViewHolderTypes.ViewType.SELECT_TEXT_VH.id
        )
        with(binding.weekList) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = weekAdapter
        }
        weekAdapter.clickListener = this
        // A fresh copy is submitted so the adapter gets a list distinct from weekOptions, which
        // this fragment keeps changing.
        weekAdapter.submitList(weekOptions.toList())
    }

    private fun setupMedChoiceList() {
        with(binding) {
            medUseQSpanTV.appendOptionalLabel()
            medicationUseChoicesRV.apply {
                layoutManager = GridLayoutManager(requireContext(), 3)
                medChoiceAdapter = ItemListAdapter(
                    SelectTextDiffCallback(),
                    ViewHolderTypes.ViewType.SELECT_TEXT_VH.id
                )
                adapter = medChoiceAdapter
            }
            medChoiceAdapter.clickListener = this@AddDiseaseSowingDateFragment
            medChoiceAdapter.submitList(yesNoOptions.toList())
        }
    }

    /**
     * Direct buttons are dispatched by id first. Grid items share the id itemTextView and carry
     * tags for their position and view type, which decide which grid was tapped. A missing tag
     * would make the casts throw.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.selectedMonthTV -> showSowingDatePicker()
            R.id.postQuesCTA -> onSubmitClicked()
        }

        v?.also {
            when (v.id) {
                R.id.itemTextView -> {
                    val position = it.getTag(R.id.position) as Int
                    when (it.getTag(R.id.view_type) as SelectTextViewType) {
                        SelectTextViewType.WEEK_VIEW -> selectWeek(position)
                        SelectTextViewType.YES_NO_VIEW -> selectMedChoice(position)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * A complete date that differs from the saved one is sent first, and posting resumes after a
     * 200 response. Otherwise posting starts at once. For example, a saved day 12 restores as week
     * 1 and rebuilds as day 10, so it counts as changed even if the user touched nothing.
     */
    private fun onSubmitClicked() {
        if (isSowingDateSet() && isDateChanged()) buildSowingDate()?.let { sowingDate ->
            submitSowingDate(sowingDate)
        }
        else {
            handlePostSubmit()
        }
    }

    /**
     * This compares the full formatted strings and is null-safe; with no saved time, any built
     * date counts as changed.
     */
    private fun isDateChanged() = !cropSowingTime.equals(buildSowingDate())

    /**
     * In weather-module mode this only checks the network, because there is nothing to post. A
     * null questionText also ends the flow without a post.
     */
    private fun handlePostSubmit() {
        if (appUtilities.getDeviceUtils().isNetworkConnected()) {
            if (!isWeatherModule) {
                buildPostText()?.run {
                    appUtilities.toCommunityPost(this)
                }?.let { post ->
                    if (!getCropList().isNullOrEmpty()) {
                        // When question images exist, they are uploaded first and the post is
                        // created from the upload callback.
                        posts3DataImages(post)
                    } else uploadPost(post)
                }
            }
        } else
            appUtilities.showToast(getString(R.string.no_internet))
    }

    /**
     * When "yes" was not chosen, buildMedUseText is empty, so the text ends with a bare newline.
     */
    private fun buildPostText() = diseaseViewModel.questionText?.run {
        this + "\n" + buildMedUseText()
    }

    private fun getCropList() = diseaseViewModel.questions

    private fun posts3DataImages(post: CommunityPost) {
        // Uses the fragment's lifecycleScope rather than the view's, so the callbacks guard with
        // activity and isAdded before touching binding or resources.
        lifecycleScope.launch {
            val files: List<File>? =
                withContext(Dispatchers.IO) {
                    getCropList()?.run {
                        imageUtils.getCompressedFileList(this)
                    }
                }
            // An empty or null compression result is reported with the same retry toast as an
            // upload failure.
            if (!files.isNullOrEmpty()) {
                post.type = "IMAGE"
                showProgress(binding.progressBarView, true)
                amazonS3Uploader.uploadCommunityFiles(
                    files, post.type, object : MultiUploadCallback {
                        // The uploaded paths are appended to the post before it is created; the
                        // same paths then feed the advisory request.
                        override fun onSuccess(uploadFilePathList: List<String>) {
                            if (activity != null && isAdded) {
                                hideProgress(binding.progressBarView, true)
                                post.attachments.images.addAll(uploadFilePathList)
                                uploadPost(post)
                                requestAdvisory(uploadFilePathList)
                            }
                        }

                        override fun onFailure(message: String?) {
                            if (activity != null && isAdded) {
                                hideProgress(binding.progressBarView, true)
                                appUtilities.showToast(getString(R.string.please_try_after_some_time))
                            }
                        }
                    })
            } else {
                appUtilities.showToast(getString(R.string.please_try_after_some_time))
            }
        }
    }

    private fun uploadPost(post: CommunityPost) {
        showProgress(binding.progressBarView, true)
        // Observed with viewLifecycleOwner, so a response arriving after the view is destroyed is
        // not delivered. Only 201 counts as success, and the second value is then the new post's
        // id.
        communityViewModel.createPost(post).observe(viewLifecycleOwner) {
            hideProgress(binding.progressBarView, true)
            if (it.first == HttpURLConnection.HTTP_CREATED)
                onPostCreated(it.second)
            else
                appUtilities.handleHttpError(it.first, requireActivity())
        }
    }

    /**
     * The event is published and tracked before navigation. The returned id is stored in
     * diseaseViewModel.selectedCropId.
     */
    private fun onPostCreated(id: Long) {
        sendPostCreatedEvent()
        diseaseViewModel.selectedCropId = id
        trackPostCreated()
        openCongratsScreen()
    }

    private fun openCongratsScreen() {
        (activity as BaseBindingActivity<*>).popFragmentsToRoot()
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                "FenbeRioCongratsFragment",
                bundleOf("crop_id" to diseaseViewModel.selectedCrop?.id),
                false
            )
        )
    }

    private fun sendPostCreatedEvent() {
        eventBus.publishEvent(BusEvent("community_post_created", hashMapOf("added_post" to true)))
    }
    private fun sendSowingDateUpdatedEvent() {
        eventBus.publishEvent(BusEvent("sowing_date_updated", hashMapOf("crop_id" to crop.id)))
    }

    /**
     * Inside prakshepViewModel.apply, this.farmTagLocation is the view model's property, not the
     * fragment field. Nothing is sent unless currentStep indexes into filePaths and a location
     * value exists. A missing selected crop is logged instead of sent.
     */
    private fun requestAdvisory(filePaths: List<String>) = prakshepViewModel.apply {
        if (diseaseViewModel.currentStep < filePaths.size) this.farmTagLocation.value?.apply {
            diseaseViewModel.selectedCrop?.also {
                val farmName = it.displayName + " farm : " + DateUtils.formatSecondsInIst(
                    System.currentTimeMillis()
                )
                // Inside the location apply, lat, lng and accuracy are the FarmTagLocation's
                // fields; the image used is the one at currentStep.
                val request =
                    buildFarmJson(
                        farmName,
                        filePaths[diseaseViewModel.currentStep],
                        it.id,
                        lat,
                        lng,
                        accuracy
                    )
                addFarm(request)
            }?: firebaseUtils.logException(IllegalStateException("Selected Crop can not be null."))
        }
    }

    /**
     * Reached only after isSowingDateSet, which keeps selectedWeekIndex valid for trackDosAdded.
     */
    private fun submitSowingDate(sowingDate: String) {
        showProgress(binding.progressBarView, true)
        diseaseViewModel.selectedCrop?.let {
            it.displayName?.let { cropName ->
                trackDosAdded(cropName)
            }
        }
        val body = JsonObject()
        // Weather-module mode uses the argument crop, and the disease flow uses the activity's
        // selected crop.
        val cropId = if (isWeatherModule) crop.id else diseaseViewModel.selectedCrop?.id
        body.addProperty("crop", cropId)
        body.addProperty("time", sowingDate)
        belroTraViewModel.submitJson(body).observe(viewLifecycleOwner) {
            hideProgress(binding.progressBarView, true)
            // Only 200 counts as success. Weather-module mode then broadcasts the update and
            // closes the activity, while the disease flow continues to posting.
            if (it == HttpURLConnection.HTTP_OK) {
                if (isWeatherModule) {
                    sendSowingDateUpdatedEvent()
                    requireActivity().finish()
                } else {
                    handlePostSubmit()
                }
            } else appUtilities.handleHttpError(it, requireActivity())

        }
    }

    private fun trackDosAdded(cropName: String) = mixpanelUtils
        .trackEvent(
            "Disease Query DOS Added",
            hashMapOf(
                "week" to weekOptions[selectedWeekIndex].label,
                "month" to DateUtils.shortMonthName(selectedMonth),
                "year" to selectedYear,
                "crop" to cropName
            )
        )

    private fun trackPostCreated() = mixpanelUtils
        .trackEvent(
            "Disease Query Post Created",
            hashMapOf("DatetimeStampPostCreated" to DateUtils.formatNow())
        )

    /**
     * Fires on every tap, including one that clears the current choice.
     */
    private fun trackChemicalUsed(chemicalUsed: Boolean) {
        mixpanelUtils.trackEvent(
            "Disease Query Chemical Used Status Selected",
            hashMapOf("chemicalUsed" to chemicalUsed)
        )
    }

    /**
     * Weather-module mode restores from the argument crop, and the disease flow from the matching
     * saved user crop. With the fields still at -1, the toggle methods set the values rather than
     * clear them.
     */
    private fun restoreSelections() {
        val savedSowingTime =
            if (isWeatherModule) { if (::crop.isInitialized) crop.time else null }
            else cropSowingTime

        savedSowingTime?.let { sowingTime ->
            DateUtils.monthOf(sowingTime, DEFAULT_DATE_FORMAT)?.let { month ->
                val year = DateUtils.monthsOrYear(sowingTime, DEFAULT_DATE_FORMAT)
                year?.let {
                    selectSowingMonth(month.toInt(), it.toInt())
                }
            }
            // The week comes from the day of the month, for example day 15 gives week 2.
            parseSowingDate(sowingTime)?.apply {
                selectWeek(daysToWeeks(this))
            }
        }

    }

    private fun parseSowingDate(sowingDate: String) =
        DateUtils.dayOfMonth(sowingDate, DEFAULT_DATE_FORMAT)

    /**
     * Choosing the same month and year a second time clears both, so the picker also acts as a
     * deselect.
     */
    private fun selectSowingMonth(month: Int, year: Int) {
        if (selectedMonth == month && selectedYear == year) {
            selectedMonth = -1
            selectedYear = -1
        } else {
            selectedMonth = month
            selectedYear = year
        }
        updateSowingText()
    }

    /**
     * Integer division: days 1–6 give week 0, days 7–13 give week 1.
     */
    private fun daysToWeeks(days: Int) = days / 7

    // Maps a week position to a day in the middle of that week
    private fun weekToDay(position: Int) = position * 7 + 3

    /**
     * The tapped week is flagged and any previous week is unflagged, so at most one week stays
     * selected; tapping the selected week clears it.
     */
    private fun selectWeek(item: Int) {
        if (selectedWeekIndex == item) {
            selectedWeekIndex = -1
            updateWeekItem(item, false)
        } else {
            updateWeekItem(item, true)
            selectedWeekIndex.run {
                if (this != -1)
                    updateWeekItem(this, false)
            }
            selectedWeekIndex = item
        }
        weekAdapter.submitList(weekOptions.toList())
    }

    /**
     * Copying before setting the flag leaves the instance the adapter already holds unchanged, so
     * its diff can see the difference.
     */
    private fun updateWeekItem(position: Int, isSelected: Boolean) =
        weekOptions[position].copy().also {
            it.isSelected = isSelected
            weekOptions[position] = it
        }

    /**
     * This works the same way as selectWeek, for the yes/no grid, with tracking done first.
     */
    private fun selectMedChoice(position: Int) {
        trackChemicalUsed(position == YES_POS)
        if (selectedMedIndex == position) {
            selectedMedIndex = -1
            updateMedChoice(position, false)
        } else {
            updateMedChoice(position, true)
            selectedMedIndex.run {
                if (this != -1)
                    updateMedChoice(this, false)
            }
            selectedMedIndex = position
        }
        medChoiceAdapter.submitList(yesNoOptions.toList())
    }

    private fun updateMedChoice(position: Int, isSelected: Boolean) =
        yesNoOptions[position].copy().also {
            it.isSelected = isSelected
            yesNoOptions[position] = it
        }

    private fun showSowingDatePicker() {
        // The picker offers the current year and one year before, and it preselects the current
        // values, passing -1 when nothing is chosen.
        val dateBundle = bundleOf(
            "year_before" to YEARS_BEFORE_CURRENT,
            "year_ahead" to YEARS_AFTER_CURRENT,
            "heading" to getString(R.string.select_crop_sowing_month),
            "ARG_PRE_SELECTED_YEAR" to selectedYear,
            "ARG_PRE_SELECTED_MONTH_POS" to selectedMonth
        )
        val fragment = MonthSelectorBottomSheet.newInstance(dateBundle)
        fragment.show(
            requireActivity().supportFragmentManager,
            getString(R.string.sowing_date)
        )
        // The listener is attached after show, and it fires only on a later user choice.
        fragment.setOnMonthYearSelectedListener { month, year ->
            selectSowingMonth(month, year)
        }
    }

    /**
     * locationGranted is not checked; a result without accuracy is ignored, and the parsed pair
     * supplies latitude then longitude.
     */
    override fun onLocationResult(
        locationGranted: Boolean, location: String, accuracy: Float?
    ) {
        accuracy?.run {
            farmTagLocation = locationUtils.parseCoordinates(location).let {
                FarmTagLocation(it.first, it.second, this)
            }
            prakshepViewModel.setFarmTagLocation(farmTagLocation)
        }
    }

    private fun showHintIfNeeded() {
        diseaseViewModel.run {
            if (currentStep > -1) {
                // The accuracy threshold comes from remote config and falls back to 30 when unset.
                getLocation(true, remoteConfigUtils.minimumLocationAccuracy.value?.toFloat() ?: 30f)
            }
        }
    }

    /**
     * The day is the middle of the chosen week, for example week 2 gives day 17; the result is
     * null unless year, month and week are all set.
     */
    private fun buildSowingDate(): String? =
        if (isSowingDateSet()) DateUtils.formatCalendarDate(
            selectedYear,
            selectedMonth,
            weekToDay(selectedWeekIndex),
            DEFAULT_DATE_FORMAT
        ) else null

    private fun isSowingDateSet() =
        selectedYear != -1 && selectedMonth != -1 && selectedWeekIndex != -1

    private fun buildMedUseText() =
        if (selectedMedIndex == YES_POS) "${getString(R.string.medicine_use_q)}\n${
            getString(
                R.string.yes
            )
        }" else ""

    /**
     * Shows the short month name and the year through a format resource, or empty text once
     * cleared.
     */
    private fun updateSowingText() {
        with(binding) {
            val selectedText =
                if (selectedMonth != -1 && selectedYear != -1)
                    String.format(
                        getString(R.string.str_comma_str),
                        DateUtils.shortMonthName(selectedMonth),
                        selectedYear
                    )
                else ""
            selectedMonthTV.text = selectedText
        }
    }

    /**
     * Returns the saved sowing time of the user's crop with this id, or null when there is no
     * user, no crops or no match.
     */
    private fun findCropName(cropId: Long) =
        appPreference.user?.crops?.find { it.id == cropId }?.time

    override fun onDestroyView() {
        // Adapters are detached before super so the recycler views drop their references while the
        // binding is still available.
        hideProgress(binding.progressBarView, true)
        clearAdapters(binding)
        super.onDestroyView()
    }

    private fun clearAdapters(binding: FragmentAddDiseaseSowingDateBinding) {
        with(binding) {
            medicationUseChoicesRV.adapter = null
            weekList.adapter = null
        }
    }

    /**
     * Appends a space and the optional word, then rebuilds the whole text as a span that styles
     * that word small and grey.
     */
    private fun TextView.appendOptionalLabel() {
        append(" ")
        append(getString(R.string.optional))
        text = TextSpanUtils.buildSpannable(
            context, TextProperties(
                textSizeId = R.dimen.smallText,
                colorId = R.color.grey_757575,
                text = text.toString(),
                keyword = getString(R.string.optional)
            )
        )
    }

    /**
     * DEFAULT_DATE_FORMAT carries a literal Z and is used both to parse saved times and to format
     * new ones; newInstance only attaches the arguments that onCreate reads.
     */
    companion object Factory {
        private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        private const val YEARS_BEFORE_CURRENT = 1
        private const val YEARS_AFTER_CURRENT = 0
        private const val YES_POS = 0
        fun newInstance(args: Bundle?) =
            AddDiseaseSowingDateFragment().apply {
                arguments = args
            }
    }
}
