/*
 * Shows the signed-in farmer's profile: name, phone, address, photo, a profile-completion bar and
 * three tabs (About, My posts, Settings). The pager adapter is built in onCreate; onViewReady then
 * resets the progress, observes the profile and crop LiveData and links the tabs. Completion is
 * counted in 33.33 steps, one each from stored land details, a non-empty address and a non-empty
 * crop list, and progressEnabled stops a post-save reload from adding steps again. A new photo
 * goes through permission check, picker, compression, UCrop, a second compression, S3 upload and
 * saveProfile, which then reloads the profile. Name editing is switched on and off by the
 * EditText's focusableInTouchMode, which also decides which menu item is shown.
 */
package app.pellavio.com.farmer.features.user_profile.views

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.galnetec.BaseBindingFragment
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.views.CommunityHomeFragment
import app.pellavio.com.farmer.features.home.viewmodel.UserCropsViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.CameraLauncher
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.TabFragmentAdapter
import callbacks.StringListListener
import com.google.gson.JsonObject
import com.yalantis.ucrop.UCrop
import config.constants.FeatureFlags
import databinding.UserProfileBinding2 as FragmentUserProfileBinding
import app.event.BusEvent
import app.eventbus.EventBus
import extensions.hide
import extensions.show
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.navigation.ActivityTransactionData
import app.text.format.TextSpanUtils
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import java.io.File
import java.net.HttpURLConnection
import java.text.MessageFormat
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

class UserProfileFragment(
) : AboutHiltFragment<FragmentUserProfileBinding>(), View.OnClickListener {

    /**
     * Both view models are scoped to the host activity through activityViewModels, so their data
     * is shared with other fragments of that activity and outlives this fragment's view.
     */
    private val farmerInfoViewModel: FarmerInfoViewModel by activityViewModels()
    private val userCropsViewModel: UserCropsViewModel by activityViewModels()
    /**
     * Holds the path the S3 uploader reports on success; it is written in uploadProfilePhoto's
     * success callback.
     */
    private var uploadedFilePath: String? = null
    private var changeNameMenu: Menu? = null
    /**
     * The first onResume comes right after onViewReady has already loaded everything, so it only
     * sets this flag; later resumes may reload.
     */
    private var resumedOnce = false
    /**
     * Index into the pager's tab order set in onCreate; Bundle.getInt returns 0 when "tab" is
     * absent, which opens About.
     */
    private var initialTab = 0
    private lateinit var pagerAdapter: TabFragmentAdapter
    private var user: User? = null
    private var addressText = ""
    /**
     * Gate for addProgressStep. saveProfile sets it false before its reload, and
     * displayFarmerPersonalInfo sets it back to true only after bindAddress, so the reload cannot
     * count the address step twice.
     */
    private var progressEnabled = true
    @Inject
    lateinit var imageUtils: ImageUtils
    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var pixUtils: CameraLauncher
    companion object {
        /**
         * The bundle may carry an int "tab" that picks the first page shown.
         */
        fun newInstance(bundle: Bundle?): UserProfileFragment =
            UserProfileFragment().apply {
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            initialTab = it.getInt("tab")
        }
        // childFragmentManager is used because the pages are nested fragments owned by this
        // fragment.
        pagerAdapter = TabFragmentAdapter(childFragmentManager)

        // Pages are added in order, so About is index 0, My posts 1 and Settings 2; initialTab
        // indexes this order.
        pagerAdapter.addFragment(AboutUserFragment.newInstance(), getString(R.string.about))
        // The community screen is told to open in my-posts mode for the current user's id.
        pagerAdapter.addFragment(
            CommunityHomeFragment.newInstance(
                bundleOf(
                    "open_my_posts" to true,
                    "id" to appPreference.userId
                )
            ), getString(R.string.my_posts)
        )
        pagerAdapter.addFragment(
            UserSettingsFragment.create(),
            getString(R.string.settings)
        )
    }

    override fun onViewReady(bundle: Bundle?) {
        // The picker launcher is registered here, before any tap can reach pickImage.
        pixUtils.registerLauncher(this)
        setHasOptionsMenu(true)
        (requireActivity() as ProfileActivity).supportActionBar?.title =
            getString(R.string.profile)
        // Setting the delegated property to zero redraws the bar, and the steps added by
        // loadProfile, checkProfileComplete and observeCrops then start from zero.
        profileProgress = 0.0
        setupClickListeners()
        loadProfile()
        // This step is decided at once from the stored user, while the address and crop steps
        // arrive later through LiveData.
        checkProfileComplete()
        userCropsViewModel.loadUserCrops()
        observeCrops()
        setupViewPager()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful crop started by startCrop is handled; every other result is ignored.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // The result can arrive when the fragment is no longer attached, and the binding and
            // upload below need it attached.
            if (activity != null && isAdded && data != null) {
                UCrop.getOutput(data)?.let {
                    // The cropped image is shown at once, before the upload and save finish.
                    binding.userImage.setImageURI(it.toString())
                    uploadProfilePhoto(it.toFile())
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.editProfile -> {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData("AddressActivity", null)
                )
            }

            // With a photo URL the tap opens a zoom dialog; without one it acts like a tap on the
            // edit-picture button. Nothing happens while user or its data is null.
            R.id.userImage -> {
                user?.data?.let {
                    val url: String? = imageUtils.getProfilePhotoUrl(it, 3)
                    if (!TextSpanUtils.isFalseValue(url)) {
                        imageUtils.showZoomImageDialog(
                            requireContext(),
                            ImageRequest(url)
                        )
                    } else {
                        binding.editProfilePicture.callOnClick()
                    }
                }
            }

            R.id.editProfilePicture -> {
                if (deviceUtils.isNetworkConnected()) {
                    requestGalleryPermissions(FeatureFlags.galleryPermissions())
                } else {
                    showNetworkRequiredDialog()
                }
            }

            R.id.credit -> {
                openPassbook()
            }
        }
    }

    private fun checkProfileComplete() {
        // One step is added only when all four land fields are non-null; a stored zero still
        // counts as filled.
        val profile = appPreference.user?.userProfile
        if (profile?.totalLeasedLand != null &&
            profile.leasedInLand != null &&
            profile.leasedOutLand != null &&
            profile.landUnit != null
        ) {
            addProgressStep()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.change_name_menu, menu)
        // The menu is kept so onOptionsItemSelected and saveName can swap the change and save
        // items later.
        changeNameMenu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // The adapter is created in onCreate and outlives the view, so it is detached from the
        // destroyed ViewPager here.
        binding.userInfoTabs.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.changeName -> {
                // Enters edit mode: the name field, made non-focusable in setupClickListeners,
                // becomes editable, the cursor goes to the end and the keyboard opens.
                val editTextName: EditText = binding.userName
                editTextName.isFocusableInTouchMode = true
                editTextName.requestFocus()
                editTextName.setSelection(editTextName.text.toString().length)
                deviceUtils.showKeyboard(requireContext(), editTextName)
                changeNameMenu?.apply {
                    findItem(R.id.changeName).isVisible = false
                    findItem(R.id.saveName).isVisible = true
                }
            }

            R.id.saveName -> {
                saveName()
            }

            else -> {}
        }
        // The superclass result is returned even for the two items handled above.
        return super.onOptionsItemSelected(item)
    }

    // Hide the keyboard when the screen is paused
    override fun onPause() {
        super.onPause()
        deviceUtils.hideKeyboard(requireContext(), binding.userName)

    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentUserProfileBinding get() {
        return FragmentUserProfileBinding::inflate
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // focusableInTouchMode doubles as the edit-mode flag, so the correct item is still shown
        // after the menu is rebuilt.
        if (binding.userName.isFocusableInTouchMode) {
            menu.findItem(R.id.changeName).isVisible = false
            menu.findItem(R.id.saveName).isVisible = true
        } else {
            menu.findItem(R.id.changeName).isVisible = true
            menu.findItem(R.id.saveName).isVisible = false
        }
        super.onPrepareOptionsMenu(menu)
    }

    override val screenName: String get() {
        return "ScreenUserProfile"
    }

    override fun onResume() {
        super.onResume()
        if (resumedOnce) {
            // A reload happens only when one of the preference flags marks address, crops or land
            // as changed elsewhere.
            if (appPreference.isUserAddressModified || appPreference.isUserCropModified || appPreference.isUserLandModified) {
                appPreference.setUserAddressModified(false)
                // Progress is cleared before reloading so the new steps are not added on top of
                // the old total.
                profileProgress = 0.0
                loadProfile()
                userCropsViewModel.loadUserCrops()
                checkProfileComplete()
            }
        } else {
            resumedOnce = true
        }
    }

    override fun onPermissionsDenied(deniedPermissions: Array<String>) {
        pickImage()
    }

    private fun loadProfile() {

        binding.profileGroup.hide()
        binding.profileShimmer.show()

        // Each result pairs an HTTP status with the user. Only HTTP 200 with a non-null user fills
        // the screen; every other status goes to handleHttpError, leaving the shimmer showing and
        // the profile group hidden.
        farmerInfoViewModel.userProfile1.observe(viewLifecycleOwner) { result: Pair<Int, User?> ->
            when (result.first) {
                HttpURLConnection.HTTP_OK -> {
                    binding.profileGroup.show()
                    binding.profileShimmer.hide()
                    val user = result.second
                    user?.let {
                        this.user = user
                        val userProfile = user.userProfile
                        // The referral code is stored in preferences, as an empty string when the
                        // profile has none.
                        appPreference.myReferralCode = userProfile?.referralCode ?: ""
                        displayFarmerPersonalInfo(it)
                    }
                }

                else -> {
                    appUtilities.handleHttpError(result.first, requireActivity())
                }
            }
        }
    }

    /**
     * Opens the picker when the gallery permissions are held; otherwise asks for them, and a
     * refusal opens the picker through onPermissionsDenied.
     */
    private fun requestGalleryPermissions(permissions: Array<String>) {
        if (permissionUtils.hasPermissions(permissions)) pickImage() else requestPermissions(permissions)
    }

    private fun pickImage() {
        pixUtils.requestImages(
            1,
            object : StringListListener {
                override fun onResult(resultUri: ArrayList<String>) {
                    // Only the first picked path is used; an empty result returns without doing
                    // anything.
                    val path = resultUri.getOrNull(0) ?: return
                    // When compression gives no file, no crop is started.
                    imageUtils.compressImage(path)?.let {
                        startCrop(it)
                    }

                }
            },
            false
        )
    }

    private fun appendAddressPart(part: String) {
        // Removes newlines and trims every character up to and including the space, so tabs and
        // other control characters go too.
        val trimmed = part.replace("\n", "").trim { it <= ' ' }
        // Parts are joined with a comma, e.g. "Rampur" then " Sadar " gives "Rampur, Sadar".
        if (addressText != "")
            addressText = "$addressText, $trimmed"
        else
            addressText = trimmed
        binding.address.text = addressText
    }

    /**
     * Each assignment, += included, runs ProfileProgressProperty.afterChange, which redraws the
     * bar and text.
     */
    private var profileProgress: Double by ProfileProgressProperty()

    private inner class ProfileProgressProperty :
        ObservableProperty<Double>(0.0) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Double,
            newValue: Double
        ) {
            // Steps round for display: 33.33 shows 33, 66.66 shows 67 and 99.99 shows 100.
            val progress = newValue.roundToInt()
            binding.profileCompletionProgress.progress = progress
            binding.profileCompletionText.text = MessageFormat.format(
                getString(R.string.your_profile_is_percentage_complete),
                progress
            )
        }
    }

    private fun addProgressStep() {
        if (progressEnabled) {
            // Three sources can each add a step, giving at most 99.99, shown as 100 after
            // rounding.
            profileProgress += 33.33
        }
    }

    private fun setupViewPager() {
        with(binding.userInfoTabs) {
            viewPager.adapter = pagerAdapter
            // Keeping every page offscreen means switching tabs never recreates the nested
            // fragments.
            viewPager.offscreenPageLimit = pagerAdapter.count
            // The current item is set before linking, so the TabLayout selects the matching tab
            // when setupWithViewPager runs.
            viewPager.currentItem = initialTab
            tabs.setupWithViewPager(viewPager)
        }
    }

    private fun bindAddress(user: User) {
        // The text is rebuilt from empty on every load; otherwise each reload would append the
        // parts again.
        addressText = ""
        val userAddress = user.address
        if (userAddress != null) {
            // Parts go from village to state; any missing name is skipped.
            userAddress.village?.name?.let { appendAddressPart(it) }
            userAddress.block?.name?.let { appendAddressPart(it) }
            userAddress.district?.name?.let { appendAddressPart(it) }
            userAddress.state?.name?.let { appendAddressPart(it) }

            // When the joined text passes the isFalseValue check, the pincode is added after " -
            // ", e.g. "Rampur, Sadar - " followed by the pincode, and the edit icon is shown;
            // otherwise the add-address prompt and icon are shown.
            if (!TextSpanUtils.isFalseValue(addressText)) {
                addressText = addressText + " - " + userAddress.pincode
                binding.address.text = addressText
                binding.editProfile.setImageResource(R.drawable.ic_profile_edit)
            } else {
                binding.address.text = getString(R.string.add_your_address)
                binding.editProfile.setImageResource(R.drawable.ic_profile_add)
            }

            // The address step counts only when some address text was built; a null user.address
            // adds no step and leaves the text as it was.
            if (!TextSpanUtils.isFalseValue(addressText)) {
                addProgressStep()
            }
        }
    }

    private fun showNetworkRequiredDialog() {
        // Shown when a photo change is tried offline; the OK button only dismisses the dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.information)
            .setMessage(R.string.info_update_net_req)
            .setPositiveButton(R.string.okay) { _: DialogInterface?, _: Int -> }
            .show()
    }

    /**
     * Only non-null fields go into the request, so a name save sends full_name alone and a photo
     * save sends image_url alone.
     */
    private fun saveProfile(name: String?, uploadedFilePath: String?) {

        showProgress(binding.progressBarView)
        val params = JsonObject()
        name?.let { params.addProperty("full_name", it) }
        uploadedFilePath?.let { params.addProperty("image_url", it) }
        // When updateUserProfile returns null, no observer is attached.
        farmerInfoViewModel.updateUserProfile(params)?.observe(viewLifecycleOwner) { code: Int? ->
            val responseCode = code ?: 0
            hideProgress(binding.progressBarView)
            when (responseCode) {
                // The update counts as successful only on HTTP 202, not 200.
                HttpURLConnection.HTTP_ACCEPTED -> {
                    eventBus.publishEvent(BusEvent("user_model_updated"))
                    // Blocks progress steps during the reload that follows; see progressEnabled.
                    progressEnabled = false
                    loadProfile()
                }

                else -> {
                    appUtilities.handleHttpError(responseCode, requireActivity())
                }
            }
        }
    }

    private fun uploadProfilePhoto(file: File) {
        showProgress(binding.progressBarView)
        // The cropped file is compressed again before upload; the lambda's file shadows the
        // parameter.
        imageUtils.compressImage(file.path)?.let { file ->
            val key =
                "profile-photo/" + appPreference.userId + "/" + file.name
            amazonS3Uploader.uploadFileWithKey(
                file,
                key,
                object : UploadCallback {
                    override fun onSuccess(uploadFilePath: String) {
                        // Upload callbacks can arrive after the fragment is detached, so the UI
                        // and save are touched only while attached.
                        if (activity != null && isAdded) {
                            this@UserProfileFragment.uploadedFilePath = uploadFilePath
                            saveProfile(null, uploadFilePath)
                        }
                    }

                    override fun onFailure(message: String?) {
                        if (activity != null && isAdded) {
                            hideProgress(binding.progressBarView)
                            appUtilities.showToast(getString(R.string.try_again))
                        }
                    }
                }
            )

        }

    }

    private fun saveName() {
        val editTextName: EditText = binding.userName
        val name = editTextName.text.toString()
        // The value is true when the name has non-whitespace text; only then is it saved.
        val isNameBlank: Boolean = name.isNotBlank()
        if (isNameBlank) {
            saveProfile(name, null)
            // Edit mode ends at once, before the server answers.
            editTextName.isFocusableInTouchMode = false
            editTextName.clearFocus()
            deviceUtils.hideKeyboard(requireContext(), editTextName)
            changeNameMenu?.apply {
                findItem(R.id.saveName).isVisible = false
                findItem(R.id.changeName).isVisible = true
            }
        } else {
            // A blank name keeps edit mode and shows an error with no icon.
            editTextName.setError(
                TextSpanUtils.toHtmlSpanned(getString(R.string.your_name)),
                null
            )
        }

    }

    private fun displayFarmerPersonalInfo(user: User) {
        val verifiedTick = binding.verifiedTick
        val userProfile = user.userProfile

        // The tick shows only for an explicit true; false or a missing profile hides it.
        if (userProfile?.isVerified == true) {
            verifiedTick.show()
        } else {
            verifiedTick.hide()
        }
        val imageUrl: String? = imageUtils.getProfilePhotoUrl(user.data, 1)
        if (!TextSpanUtils.isFalseValue(imageUrl)) {
            binding.editProfilePicture.text = getString(R.string.change_photo)
            // The image is bound inside a coroutine tied to the fragment's lifecycle scope.
            lifecycleScope.launch {
                frescoUtils.bindFrescoImage(
                    binding.userImage,
                    ImageRequest(
                        imageUrl,
                        placeholderResId = R.drawable.ic_user_placeholder
                    )
                )
            }
        } else {
            binding.editProfilePicture.text = getString(R.string.add_photo)
        }
        binding.userName.setText(user.fullName)
        binding.userMobile.text = String.format(
            "%s %s",
            getString(R.string.number_prefix),
            user.phoneNumber
        )
        // bindAddress may add the address step, so progressEnabled is turned back on only after
        // it.
        bindAddress(user)
        progressEnabled = true
    }

    private fun openPassbook() {
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData("PassbookActivity", null)
        )
    }

    private fun startCrop(file: File) {
        val sourceUri = Uri.fromFile(file)
        // Source and destination are the same file, so the crop overwrites the compressed copy.
        val destinationUri = Uri.fromFile(file)

        // A fixed 1:1 ratio gives a square photo; the result comes back to this fragment's
        // onActivityResult with UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri) // destination path
            .withAspectRatio(1f, 1f)
            .start(requireContext(), this)
    }

    private fun setupClickListeners() {
        binding.editProfile.setOnClickListener(this)
        binding.userImage.setOnClickListener(this)
        // The name stays read-only until the changeName menu item is chosen.
        binding.userName.isFocusableInTouchMode = false
        binding.editProfilePicture.setOnClickListener(this)
        binding.credit.setOnClickListener(this)
    }

    private fun observeCrops() {
        userCropsViewModel.crops.observe(viewLifecycleOwner) {
            // Each non-empty emission adds a step, including the one after a reload from onResume,
            // which has reset progress beforehand.
            if (!it.isNullOrEmpty()) {
                addProgressStep()
            }
        }
    }
}
