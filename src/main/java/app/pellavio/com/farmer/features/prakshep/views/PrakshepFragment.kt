/*
 * Shows the farm-details step of farm tagging, where a farmer either creates a farm (description,
 * then crop, then photo upload and save) or changes the crop of an existing farm. The mode comes
 * from the fragment arguments and picks both the first-step styling and the submit path. The crop
 * list comes from UserCropsViewModel and is re-copied into the adapter on each selection change.
 * Saving goes through the activity-scoped PrakshepViewModel, whose farmTagLocation supplies the
 * photo and coordinates, and each result ends in navigation via handleApiResult.
 */
package app.pellavio.com.farmer.features.prakshep.views

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import databinding.FragmentPrakshepFarmDetailsBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton
import app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel
import app.pellavio.com.farmer.features.prakshep.data.FarmDetailOperationType
import app.pellavio.com.farmer.features.prakshep.data.FarmTagLocation
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import androidx.core.os.bundleOf
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.garrolio.diff.EldaDorCallback
import extensions.hide
import app.ui.extensions.setTextColorRes
import extensions.show
import java.io.File
import app.list.ItemListAdapter
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import networkresult.Resource
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import app.farmer.viewholders.ViewHolderTypes

class PrakshepFragment :
    PrakshepBaseFragment<FragmentPrakshepFarmDetailsBinding>(),
    View.OnClickListener {

    /**
     * Activity-scoped, so farmTagLocation and the farm-modified flag are shared with the other
     * screens of the same activity.
     */
    private val prakshepViewModel by activityViewModels<PrakshepViewModel>()
    /**
     * Set only in readArguments; switchToModifyMode restyles the screen but never changes this, so
     * a farm started in Create mode still submits through the Create path.
     */
    private lateinit var farmDetailState: FarmDetailOperationType
    private var farmId: Long = 0
    private val userCropsViewModel by viewModels<UserCropsViewModel>()
    private val crops = ArrayList<Crop>()
    private val cropAdapter by lazy {
        ItemListAdapter(EldaDorCallback(), ViewHolderTypes.ViewType.FARM_TAG_CROP_ITEM.id)
    }
    private var description: String = ""
    /**
     * Position in crops of the highlighted crop; -1 means nothing is selected and blocks
     * submitting.
     */
    private var selectedIndex = -1
    /**
     * Overwritten by readArguments and again by selectCropAndSubmit just before a submit;
     * setupCropList uses it to restore the highlight after each crop reload.
     */
    private var cropId: Long = 1
    /**
     * Written by the upload success callback and read right after by submitTagLocation.
     */
    private var uploadedImagePath: String = ""
    /**
     * Stays true unless the arguments carry "is_boundary_detected"; false makes a successful save
     * also delete the farm given by farmId.
     */
    private var isBoundaryDetected: Boolean = true

    /**
     * These must be assigned before the view is ready or a click arrives, otherwise reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imageUtils: ImageUtils
    lateinit var amazonS3Uploader: AmazonS3Uploader
    lateinit var deviceUtils: DeviceUtils

    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.farm_descriptions))
        // Styling runs before finishSetupFor so the Create or Modify containers are visible before
        // data starts arriving.
        applyStepOneState(farmDetailState)
        bindListeners()
        observeUserCrops()
        finishSetupFor(farmDetailState)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.addFarmButton -> onAddFarmClicked()
            R.id.selectedCropContainer -> {
                // The crop row's adapter position is stored as a view tag; tapping the already
                // highlighted row returns early and skips a needless list resubmit.
                val index = view?.getTag(R.id.position) as Int
                if (index == selectedIndex) return
                selectCrop(index)
            }
            R.id.addCrops, R.id.addCropText -> openCropSelection()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, longer than the view, so detaching it keeps
        // the destroyed RecyclerView from staying reachable through it.
        binding.userCrops.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        if (activity != null && isAdded) {
            deviceUtils.hideKeyboard(requireActivity(), view)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val pm = appPreference
        // The flag is cleared before reloading, so each change to the user's crops causes exactly
        // one reload here.
        if (pm.isUserCropModified) {
            pm.setUserCropModified(false)
            reloadUserCrops()
        }
    }

    private fun setupCropList() = binding.userCrops.apply {
        cropAdapter.clickListener = this@PrakshepFragment
        adapter = cropAdapter
        // If no crop has this id, indexOfFirst gives -1, nothing is highlighted and no scroll
        // happens; a found crop is scrolled to after layout through post.
        if (cropId != -1L) {
            val idx = crops.indexOfFirst { it.cropId == cropId }
            selectedIndex = idx
            updateCropSelection(idx)
        }
        submitCropList()
        if (selectedIndex != -1) {
            post {
                smoothScrollToPosition(selectedIndex)
                setAddButtonAlpha(1f)
            }
        }
    }

    private fun bindListeners() = binding.apply {
        input.addTextChangedListener(textWatcher)
        input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) styleInputFocused() else styleInputDefault()
        }
        addFarmButton.setOnClickListener(this@PrakshepFragment)
        addCropsImage.setOnClickListener(this@PrakshepFragment)
        addCropText.setOnClickListener(this@PrakshepFragment)
    }

    /**
     * Create shows the description field with the farm image; Modify hides it and shows the crop
     * list with a ticked first step.
     */
    private fun applyStepOneState(type: FarmDetailOperationType) = binding.apply {
        when (type) {
            FarmDetailOperationType.Create -> configureCreateState()
            FarmDetailOperationType.Modify -> configureModifyState()
        }
    }

    private fun configureCreateState() = binding.apply {
        leftDotImage.setImageResource(R.drawable.ic_blue_outlined_dot)
        stepOne.setTextColorRes(R.color.grey_616161)
        val lineColor = ContextCompat.getColor(requireContext(), R.color.grey_eeeeee)
        leftLine.setBackgroundColor(lineColor)
        rightLine.setBackgroundColor(lineColor)
        styleInputDefault()
        addCropNameImgContainer.show()
        addCropsContainer.hide()
    }

    private fun configureModifyState() = binding.apply {
        leftDotImage.setImageResource(R.drawable.ic_tick)
        stepOne.setTextColorRes(R.color.green_0B8040)
        val lineColor = ContextCompat.getColor(requireContext(), R.color.green_0B8040)
        leftLine.setBackgroundColor(lineColor)
        rightLine.setBackgroundColor(lineColor)
        addCropNameImgContainer.hide()
        addCropsContainer.show()
        labelText.text = getString(R.string.which_crop_are_you_cultivating)
    }

    /**
     * Create opens the enrolled screen with the new farm id; Modify raises the shared modified
     * flag so the previous screen can refresh, then goes back.
     */
    private fun navigateAfterSave(farmId: Long) {
        when (farmDetailState) {
            FarmDetailOperationType.Create ->
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData(
                        "PrakshepFarmEnrolledFragment",
                        bundleOf("FARM_ID" to farmId),
                        false,
                        false
                    )
                )

            FarmDetailOperationType.Modify -> {
                prakshepViewModel.setFarmModified(true)
                requireActivity().onBackPressed()
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.apply {
                // The alpha only dims the button as a hint; its click listener still runs and
                // onAddFarmClicked does the real checks.
                if (s.isNullOrBlank()) setAddButtonAlpha(0.5f)
                else setAddButtonAlpha(1f)
            }
        }
    }

    private fun handleApiResult(result: Resource<JsonElement>) {
        when (result) {
            is Resource.Loading -> showProgress(binding.progressBarView, true)

            is Resource.Error -> {
                showApiError(result.message, result.code)
                hideProgress(binding.progressBarView, true)
            }

            is Resource.Success -> {
                // A success whose body is not an object with an "id" only hides the progress and
                // goes nowhere.
                hideProgress(binding.progressBarView, true)
                (result.data as? JsonObject)?.get("id")?.asLong?.let { newFarmId ->
                    if (!isBoundaryDetected) {
                        fetchFarmAndUpdate(farmId, newFarmId)
                    } else {
                        navigateAfterSave(newFarmId)
                    }
                }
            }
        }
    }

    private fun openCropSelection() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData(
                "KhetActivity",
                bundleOf("fragment_tag" to "KhetCropSelectionFragment")
            )
        )
    }

    /**
     * Both modes start with a dimmed button; Create watches the tag location for the photo, Modify
     * asks for the crop list.
     */
    private fun finishSetupFor(type: FarmDetailOperationType) {
        when (type) {
            FarmDetailOperationType.Create -> observeTagLocation()
            FarmDetailOperationType.Modify -> reloadUserCrops()
        }
        setAddButtonAlpha(0.5f)
    }

    private fun observeUserCrops() {
        userCropsViewModel.crops.observe(viewLifecycleOwner) { userCrops ->
            if (isAdded && activity != null && userCrops != null) {
                crops.clear()
                // Each incoming crop is copied with its flag cleared, so a reload always starts
                // unselected and setupCropList reapplies the highlight from cropId.
                crops.addAll(userCrops.map { it.copy().apply { isSelected = false } })
                setupCropList()
            }
        }
    }

    private fun reloadUserCrops() {
        userCropsViewModel.loadUserCrops()
    }

    private fun observeTagLocation() {
        prakshepViewModel.farmTagLocation.observe(viewLifecycleOwner) { location ->
            location?.let { showTagLocationImage(it) }
        }
    }

    private fun showTagLocationImage(location: FarmTagLocation) = binding.apply {
        // The photo is a local file path, shown straight from disk.
        location.photo?.let { farmImage.setImageURI(Uri.fromFile(File(it))) }
    }

    private fun submitFarm() = prakshepViewModel.also { vm ->
        when (farmDetailState) {
            // With no tag location or no photo nothing happens, not even a progress indicator.
            FarmDetailOperationType.Create -> {
                (vm.farmTagLocation.value)?.let { location ->
                    location.photo?.let { imagePath ->
                        showProgress(binding.progressBarView, true)
                        uploadFarmImage(imagePath)
                    }
                }
            }

            FarmDetailOperationType.Modify -> {
                // Modify sends only the crop; description, image and coordinates are not part of
                // this request.
                val farmRequest = vm.buildFarmJson(crop = cropId)
                vm.updateFarm(farmId, farmRequest)
                    .observe(viewLifecycleOwner) { handleApiResult(it) }
            }
        }
    }

    private fun uploadFarmImage(tagPhotoPath: String) {
        // A failed compression stops here with a retry toast, before any upload starts.
        val compressedFile = imageUtils.compressImage(tagPhotoPath)
        if (compressedFile == null) {
            hideProgress(binding.progressBarView, true)
            appUtilities.showToast(getString(R.string.try_again))
            return
        }
        compressedFile?.let {
            val fileName = it.name
            // Example: user id 42 and file farm.jpg give the key "PRAKSHEP/42/farm.jpg".
            val key = "PRAKSHEP/" + appPreference.userId + "/$fileName"
            amazonS3Uploader.uploadFileWithKey(it, key, object : UploadCallback {
                override fun onFailure(message: String?) {
                    // The upload can finish after the fragment has left its activity, so both
                    // callbacks check that before touching views or resources.
                    if (activity != null && isAdded) {
                        hideProgress(binding.progressBarView, true)
                        appUtilities.showToast(getString(R.string.try_again))
                    }
                }

                // The progress stays visible on success, since the farm save that follows hides it
                // in handleApiResult.
                override fun onSuccess(uploadFilePath: String) {
                    if (activity != null && isAdded) {
                        uploadedImagePath = uploadFilePath
                        submitTagLocation()
                    }
                }
            })
        }
    }

    /**
     * Sends the description, the uploaded image path, the chosen crop and the tag coordinates with
     * their accuracy; a cleared tag location makes this a no-op.
     */
    private fun submitTagLocation() = prakshepViewModel.also { vm ->
        (vm.farmTagLocation.value)?.let { location ->
            vm.addFarm(
                vm.buildFarmJson(
                    description,
                    uploadedImagePath,
                    cropId,
                    location.lat,
                    location.lng,
                    location.accuracy
                )
            ).observe(viewLifecycleOwner) { handleApiResult(it) }
        }
    }

    /**
     * In Create mode the button is pressed twice: first, with description still blank, it stores
     * the trimmed input and switches to the crop list; next, with a description present, it
     * submits. Example: typing "North field" and pressing once shows the crops, and pressing again
     * after picking one saves.
     */
    private fun onAddFarmClicked() {
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
            return
        }

        when (farmDetailState) {
            FarmDetailOperationType.Create -> {
                if (description.isNotBlank()) {
                    selectCropAndSubmit()
                } else {
                    deviceUtils.hideKeyboard(requireActivity(), view)
                    readDescriptionInput()
                }
            }

            FarmDetailOperationType.Modify -> selectCropAndSubmit()
        }
    }

    /**
     * The crop id is taken from the highlighted row only at submit time; an out-of-range index
     * yields -1 and nothing is sent.
     */
    private fun selectCropAndSubmit() {
        if (selectedIndex != -1) {
            cropId = crops.getOrNull(selectedIndex)?.cropId ?: -1L
            if (cropId != -1L) submitFarm()
        }
    }

    private fun readDescriptionInput() = binding.apply {
        // Whitespace-only input leaves the description empty and the screen unchanged.
        input.text?.takeIf { it.trim().isNotBlank() }?.let {
            description = it.trim().toString()
            switchToModifyMode()
        }
    }

    private fun switchToModifyMode() {
        applyStepOneState(FarmDetailOperationType.Modify)
        finishSetupFor(FarmDetailOperationType.Modify)
    }

    private fun selectCrop(index: Int) {
        selectedIndex = index
        updateCropSelection(index)
        // Resubmitting rebuilds the adapter list so the changed highlight reaches the list diff.
        submitCropList()
        setAddButtonAlpha(1f)
    }

    private fun updateCropSelection(index: Int) {
        // Clearing every flag first keeps at most one crop highlighted; an index of -1 leaves all
        // cleared.
        crops.forEach { it.isSelected = false }
        crops.getOrNull(index)?.isSelected = true
    }

    private fun submitCropList() {
        // Inside apply, "it" still refers to the original crop from map, so each copy keeps its
        // selection flag; handing the adapter new objects rather than the mutated ones lets it
        // tell the old list from the new.
        cropAdapter.submitList(crops.map { it.copy().apply { isSelected = it.isSelected } }.toList())
    }

    private fun styleInputFocused() = binding.apply {
        // Converts 30dp and 2dp to pixels for the focused look, with white and green colors;
        // styleInputDefault passes 0 instead of the 2dp value and grey for both colors.
        appUtilities.setRoundedBackground(
            requireContext(),
            input,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                resources.displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                resources.displayMetrics
            ).toInt(),
            R.color.white,
            R.color.green_0B8040
        )
    }

    private fun styleInputDefault() = binding.apply {
        appUtilities.setRoundedBackground(
            requireContext(),
            input,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                resources.displayMetrics
            ),
            0,
            R.color.grey_eeeeee,
            R.color.grey_eeeeee
        )
    }

    private fun setAddButtonAlpha(alpha: Float): ActionButton =
        binding.addFarmButton.apply { this.alpha = alpha }

    /**
     * farmDetailState is only set here, so newInstance needs a non-null bundle, or onViewReady
     * throws on the lateinit. A missing "crop_id" gives 0, replacing the default of 1.
     */
    private fun readArguments() {
        // Without arguments every field keeps its default and farmDetailState stays uninitialized.
        arguments?.let { bundle ->
            farmDetailState = bundle.getString("farm_details_operation_type", FarmDetailOperationType.Create.value)
                ?.let { FarmDetailOperationType.valueOf(it) } ?: FarmDetailOperationType.Create
            // A missing "FARM_ID" gives 0.
            farmId = bundle.getLong("FARM_ID")
            if (bundle.containsKey("is_boundary_detected"))
                isBoundaryDetected = bundle.getBoolean("is_boundary_detected")
            cropId = bundle.getLong("crop_id")
        }
    }

    /**
     * Deletes the farm the screen was opened with, then moves on to the newly created one.
     */
    private fun fetchFarmAndUpdate(oldFarmId: Long, newFarmId: Long) {
        prakshepViewModel.deleteUserFarmData(oldFarmId).observe(viewLifecycleOwner) { result ->
            with(binding.progressBarView) {
                when (result) {
                    is Resource.Loading -> showProgress(this, true)
                    is Resource.Success -> hideProgress(this, true)
                    is Resource.Error -> {
                        // Any Error, whatever its code, still ends in navigateAfterSave with the
                        // new id; a Success only hides the progress.
                        hideProgress(this, true)
                        // Codes 200 and 204 are not reported as errors
                        if (result.code != 200 && result.code != 204)
                            showApiError(result.message, result.code)
                        navigateAfterSave(newFarmId)
                    }
                }
            }
        }
    }

    override val screenName: String = "ScreenPrakshepFarmDetails"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrakshepFarmDetailsBinding =
        FragmentPrakshepFarmDetailsBinding::inflate

    companion object {
        fun newInstance(bundle: Bundle?) = PrakshepFragment().apply { arguments = bundle }
    }
}
