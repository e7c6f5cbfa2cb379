/*
 * Builds the screen where a user writes a community post and attaches either images or one
 * recorded audio clip, then submits it. Input from the description field, the image picker and the
 * audio recorder dialog lands in three shared values: queryText, selectedImages and audioFile.
 * Those values set the alpha of the mic, image and submit views, and the mic and image taps only
 * proceed at full alpha. On submit, attachments are uploaded first and their remote paths are
 * added to the post before the view model creates it. A 201 response publishes bus events and
 * opens the new post's detail screen.
 */
package app.pellavio.com.farmer.features.community.views

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.viewmodel.CommunityViewModel
import app.pellavio.com.farmer.features.sell_produce.data.OutputQueryImages
import app.pellavio.com.farmer.utilities.AudioMediaPlayer
import app.pellavio.com.farmer.utilities.CameraLauncher
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.SpeechInput
import callbacks.FileListener
import callbacks.StringListListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.constants.FeatureFlags
import databinding.AskQuestionsBinding
import app.ui.diff.OutputQueryImagesDiffCallback
import app.event.BusEvent
import app.eventbus.EventBus
import extensions.hide
import extensions.show
import app.fresco.FrescoUtils
import app.list.ItemListAdapter
import app.navigation.ActivityTransactionData
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import extensions.isFalseValue
import app.farmer.viewholders.ViewHolderTypes
import java.io.File
import javax.inject.Inject

class CommunityCreatePostFragment : CommunityDetailHiltFragment<AskQuestionsBinding>(),
    View.OnClickListener,
    FileListener,
    TextWatcher {

    companion object {
        val TAG: String = CommunityCreatePostFragment::class.java.simpleName

        /**
         * The bundle is read in onCreate: "image_file" preselects one image and "message" prefills
         * the description.
         */
        fun newInstance(bundle: Bundle?): CommunityCreatePostFragment {
            val fragment = CommunityCreatePostFragment()
            fragment.arguments = bundle
            return fragment
        }

        val tag: String
            get() = TAG
    }

    @Inject
    lateinit var eventBus: EventBus

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AskQuestionsBinding =
        AskQuestionsBinding::inflate

    override val screenName: String
        get() = "ScreenCommunityCrtPst"

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var audioMediaPlayer: AudioMediaPlayer

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var frescoUtils: FrescoUtils

    @Inject
    lateinit var pixUtils: CameraLauncher

    @Inject
    lateinit var speechToTextUtils: SpeechInput

    /**
     * Set only when the arguments carried an image path.
     */
    private var hasImageFile: Boolean = false
    
    /**
     * Kept so onPause can dismiss the recorder dialog if it is still showing.
     */
    private var permissionDialog: AudioRecordDialog? = null
    /**
     * A non-null value means audio mode: it dims the image picker and sends submit down the audio
     * upload path.
     */
    private var audioFile: File? = null

    private val viewModel: CommunityViewModel by viewModels()
    /**
     * A copy of this list is submitted to the adapter each time, so the adapter receives a new
     * list instance rather than the one being mutated here.
     */
    private val selectedImages = ArrayList<OutputQueryImages>()
    private lateinit var imageListAdapter: ItemListAdapter<OutputQueryImages>
    /**
     * Seeded from the "message" argument before the view exists, then kept in step with the field
     * by onTextChanged.
     */
    private var queryText: String = ""

    /**
     * restoreQueryText attaches the text watcher only after it sets the text, so restoring the
     * draft does not fire onTextChanged.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        pixUtils.registerLauncher(this)
        speechToTextUtils.register(this)
        val title = getString(R.string.ask_question)
        setActionBarTitle(title)
        setupImageList(binding)
        restoreQueryText()
    }

    /**
     * Also receives the adapter's cross taps, because imageListAdapter.clickListener is this
     * fragment; the cross view carries its list index in the R.id.position tag.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.postQuestion -> submitPost()
            R.id.addImagesView -> addPhoto()
            // Focus and any validation error are cleared before the mic is checked, so the error
            // popup does not stay over the field.
            R.id.mic -> {
                if (binding.description.hasFocus()) {
                    binding.description.clearFocus()
                }
                if (binding.description.error?.isNotBlank() == true) {
                    binding.description.error = null
                }
                refreshMicState()
            }
            R.id.cross -> removeImage(view.getTag(R.id.position) as Int)
        }
    }

    private fun refreshMicState() {
        // The mic is at full alpha only while no images are selected, so a dimmed mic ignores the
        // tap and audio cannot be added next to images.
        if (binding.mic.alpha == 1.0f) {
            checkFeatureEnabled(FeatureFlags.micFeatureFlag)
        }
    }

    /**
     * Submit the community post: validate the description, then upload the
     * selected images or the recorded audio, or post just the text.
     */
    private fun submitPost() {
        // Checked before the progress bar is shown, so an offline tap leaves the UI unchanged
        // apart from the toast.
        if (!deviceUtils.isNetworkConnected()) {
            appUtilities.showToast(getString(R.string.no_internet))
            return
        }
        val description = binding.description
        showProgress(binding.progressBarView, true)
        // Blank text passes only with an audio clip; with images selected and blank text the post
        // is still rejected here.
        if (description.text.toString().isBlank() && audioFile == null) {
            hideProgress(binding.progressBarView, true)
            description.requestFocus()
            description.error = getString(R.string.write_something)
            return
        }
        // The clickable flag works as a re-entry guard: after it is cleared, repeated taps stop
        // here until hideProgress turns it back on.
        if (!binding.postQuestion.isClickable) return
        binding.postQuestion.isClickable = false
        val post = appUtilities.toCommunityPost(description.text.toString())
        // Images are checked before audio; onFileReady clears the images when a clip arrives, so
        // in practice only one branch has data.
        when {
            selectedImages.isNotEmpty() -> uploadImagesAndPost(post)
            audioFile != null -> uploadAudioAndPost(post)
            else -> submitPostWithText(post)
        }
    }

    /**
     * Uploads run one per image, and each success adds one remote path. The post is sent on the
     * success that makes the path count equal selectedImages.size; with 3 images, the third
     * success gives 3 == 3. Images whose compression returns null are skipped.
     */
    private fun uploadImagesAndPost(post: CommunityPost) {
        post.type = "IMAGE"
        for (image in selectedImages) {
            val file = imageUtils.compressImage(image.filePath) ?: continue
            amazonS3Uploader.uploadCommunityFile(file, post.type, object : UploadCallback {
                override fun onSuccess(uploadFilePath: String) {
                    // Upload callbacks can arrive after the fragment is gone, so they return
                    // before touching binding or resources.
                    if(activity == null || !isAdded) return
                    image.isUploaded = true
                    post.attachments.images.add(uploadFilePath)
                    if (selectedImages.size == post.attachments.images.size) {
                        submitPostWithText(post)
                    }
                }

                // A failure re-enables submit and shows a toast; uploads already started are not
                // cancelled here.
                override fun onFailure(s: String?) {
                    if(activity == null || !isAdded) return
                    hideProgress()
                    appUtilities.showToast(getString(R.string.tech_prob))
                }
            })
        }
    }

    private fun uploadAudioAndPost(post: CommunityPost) {
        val file = audioFile ?: return
        post.type = "AUDIO"
        amazonS3Uploader.uploadCommunityFile(file, post.type, object : UploadCallback {
            override fun onSuccess(uploadFilePath: String) {
                if(activity == null || !isAdded) return
                // audioFile is read again because the user may remove the clip while it uploads,
                // since the audio view's remove callback nulls it. In that case the post is sent
                // without the audio path.
                if(audioFile != null) {
                    post.attachments.audios.add(uploadFilePath)
                }
                submitPostWithText(post)
            }

            // Unlike the image path, an audio failure only restores the button and shows no toast.
            override fun onFailure(s: String?) {
                if(activity == null || !isAdded) return
                hideProgress()
            }
        })
    }

    /**
     * All three submit routes end here once any attachment paths are in place.
     */
    private fun submitPostWithText(post: CommunityPost) {
        if (binding.description.text.toString().isNotEmpty()) {
            logAnalyticsEvent("Community Other Agri Query Text Added")
        }

        // The LiveData carries a pair: first is the HTTP status code and second is the new post's
        // id, which is passed on as a Long.
        val viewModelResponse = viewModel.createPost(post)

        viewModelResponse.observe(
          viewLifecycleOwner
        ) { response ->
            if (response.first == 201) {
                // The button stays disabled on success so the post cannot be sent again while the
                // screen navigates away.
                binding.postQuestion.isClickable = false
                mixpanelUtils.trackEvent(
                    "Community Post Creation",
                    mapOf(Pair("isTouchpoint", true))
                )
                postCreatedEvent()
                queryStatusBarUpdate()
                openPostDetails(response.second)
            } else {
                hideProgress()
                appUtilities.handleHttpError(response.first, requireActivity())
            }
        }
    }

    /**
     * The "tab" extra from the host activity is carried forward. Any other value, including a
     * missing one, maps to CommunityHomeFragment.
     */
    private fun openPostDetails(id: Long) {
        val tabParam = requireActivity().intent.getStringExtra("tab") ?: ""

        val bundle = when (tabParam) {
            "VillageHomeFragment" -> Bundle().apply {
                putString("tab", "VillageHomeFragment")
            }
            else -> Bundle().apply {
                putString("tab", "CommunityHomeFragment")
            }
        }

        bundle.putLong("id", id)
        bundle.putString("fragment_tag", "CommunityPostDetailsFragment")
        activityHandler.startTargetActivity(
            requireActivity(),
            ActivityTransactionData("MainActivity", bundle)
        )
    }

    private fun postCreatedEvent() {
        eventBus.publishEvent(
            BusEvent(
                "community_post_created",
                hashMapOf("added_post" to true)
            )
        )
    }

    private fun queryStatusBarUpdate() {
        eventBus.publishEvent(
            BusEvent("query_status_bar_updated"),
            1_000
        )
    }

    /**
     * Shared by every failure path: it turns the submit guard back on and hides the bar.
     */
    private fun hideProgress() {
        binding.postQuestion.isClickable = true
        hideProgress(binding.progressBarView, true)
    }

    private fun pickImages() {
        pixUtils.requestImages(1, object : StringListListener {
            // Picked paths are appended to the existing selection, not substituted for it.
            override fun onResult(resultUri: ArrayList<String>) {
                appendImages(resultUri)
            }
        })
    }

    private fun showImagePicker() {
        // Dimmed while an audio clip is attached, so the picker cannot add images next to audio.
        if (binding.addImagesView.alpha == 1.0f) {
            checkFeatureEnabled(FeatureFlags.imageFeatureFlag)
        }
    }

    /**
     * A grant that includes CAMERA opens the picker. Any other grant is treated as audio: the
     * player is released and a non-cancelable recorder dialog is shown, which reports back through
     * onFileReady.
     */
    override fun onPermissionsGranted(permissions: Array<String>) {
        if (permissions.contains(Manifest.permission.CAMERA)) {
            pickImages()
        } else {
            releaseAudioPlayer()
            permissionDialog = AudioRecordDialog(this as FileListener)
            permissionDialog?.let { dialog ->
                dialog.isCancelable = false
                dialog.show(requireActivity().supportFragmentManager, TAG)
            }
        }
    }

    override fun onFileReady(file: File?) {
        // A new clip discards any selected images, keeping images and audio exclusive. A null file
        // clears audio mode.
        selectedImages.clear()
        audioFile = file
        file?.let {
            val view = binding.audioView
            view.show()
            // Runs when the user removes the clip from the audio view: it returns to text-only
            // mode and restores the button alphas.
            view.setAudioSource(audioMediaPlayer, it) {
                audioFile = null
                updateAlphas()
                updateSubmitButtonAlpha()
                view.hide()
            }
        }
        updateAlphas()
        updateSubmitButtonAlpha()
    }

    private fun setupListeners(binding: AskQuestionsBinding) {
        binding.postQuestion.setOnClickListener(this)
        binding.addImagesView.setOnClickListener(this)
        binding.mic.setOnClickListener(this)
        binding.description.addTextChangedListener(this)
    }

    private fun updateSubmitButtonAlpha() {
        // The submit button dims only when there is no text, no image and no audio.
        binding.postQuestion.alpha =
            if (queryText.isFalseValue() && selectedImages.isEmpty() && audioFile == null) 0.5f else 1f
    }

    private fun updateAlphas() {
        // Any selected image dims the mic, and an audio clip dims both image views.
        val hasNoImages = selectedImages.isEmpty()
        val micAlpha = if (hasNoImages) 1f else 0.5f
        val imageAlpha = if (audioFile == null) 1f else 0.5f

        binding.apply {
            mic.alpha = micAlpha
            addImagesView.alpha = imageAlpha
            addImages.alpha = imageAlpha
        }
    }

    private fun setupImageList(binding: AskQuestionsBinding) {
        // The initial list may already hold the image passed in the arguments.
        imageListAdapter = ItemListAdapter<OutputQueryImages>(
            OutputQueryImagesDiffCallback(),
            ViewHolderTypes.ViewType.IMAGE_WITH_CROSS_VH.id
        )
        binding.imagesList.adapter = imageListAdapter
        imageListAdapter.clickListener = this
        imageListAdapter.submitList(selectedImages.toList())
    }

    private fun removeImage(position: Int) {
        // The index comes from the cross view's tag. Alphas are recomputed afterwards, so removing
        // the last image re-enables the mic.
        selectedImages.removeAt(position)
        imageListAdapter.submitList(selectedImages.toList())
        updateAlphas()
        updateSubmitButtonAlpha()
    }

    /**
     * Runs before the view exists, so the arguments only fill state that onViewReady later applies
     * to the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey("image_file")) {
                hasImageFile = true
                val imageFile = get("image_file") as String
                selectedImages.add(OutputQueryImages().apply { filePath = imageFile })
            }

            if (containsKey("message"))
                queryText = getString("message").toString()
        }
    }

    override fun onDestroyView() {
        // The adapter is detached so the list does not keep it after the view is destroyed.
        binding.imagesList.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing dismisses the recorder dialog, pauses playback and hides the keyboard.
        if (activity != null) {
            permissionDialog?.apply { if (isAdded) dismiss() }
            binding.audioView.pausePlayback()
            deviceUtils.hideKeyboard(requireContext(), requireView())
        }
    }

    private fun appendImages(list: ArrayList<String>) {
        var file: File? = null
        for (index in list.indices) {
            try {
                file = File(list[index])
            } catch (error: OutOfMemoryError) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }

            // Picked images get isDeleteEnable set, so they show a cross; the argument image added
            // in onCreate does not.
            selectedImages.add(OutputQueryImages().apply {
                isDeleteEnable = true
                filePath = file.toString()
            })
        }
        imageListAdapter.submitList(selectedImages.toList())
        updateAlphas()
        updateSubmitButtonAlpha()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No Operation
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The text is read from the field instead of from s, and the button alpha is refreshed on
        // each keystroke.
        queryText = binding.description.text.toString()
        updateSubmitButtonAlpha()
    }

    override fun afterTextChanged(s: Editable?) {
        // No Operation
    }

    private fun logAnalyticsEvent(eventName: String) {
        mixpanelUtils.trackEvent(eventName)
    }


    private fun addPhoto() {
        // The event is logged even when the limit is reached. With 4 images already selected, the
        // toast is shown with 4 formatted into the message.
        logAnalyticsEvent("Community Other Agri Query Photo Added")
        if (selectedImages.size < 4) {
            showImagePicker()
        } else {
            val s = getString(R.string.you_cant_add_more_than_s_images)
            appUtilities.showToast(String.format(s, 4))
        }
    }

    private fun releaseAudioPlayer() {
        // The player is released and then reset before a new recording can start.
        audioMediaPlayer.release()
        audioMediaPlayer.reset()
    }

    private fun restoreQueryText() {
        if (queryText.isNotBlank()) {
            val description = binding.description
            description.requestFocus()
            description.setText(queryText)
        }
        // Called directly because the watcher that normally refreshes the button is attached only
        // on the next line.
        updateSubmitButtonAlpha()
        setupListeners(binding)
    }
}
