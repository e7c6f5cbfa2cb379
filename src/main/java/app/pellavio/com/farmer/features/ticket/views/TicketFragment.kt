/*
 * Screen for composing either a suggestion or a support ticket: the user types a description, may
 * record one voice clip and may attach images, then submits. Submission runs as a chain of
 * callbacks. submit picks a branch, uploadImages sends every image to S3 and, once all paths are
 * back, hands off to uploadAudio if a clip exists, and either path ends in submitPayload, which
 * creates a ticket or updates the existing one by ticketId. Recording state lives in
 * audioRecorder, audioFile and currentLabel, which startRecording, stopRecording and
 * abandonRecording must keep in step. Arguments read in onCreate fix the mode before onViewReady
 * builds the UI.
 */
package app.pellavio.com.farmer.features.ticket.views

import app.galnetec.BaseBindingFragment
import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.adapters.QueryImageAdapter
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModel
import app.pellavio.com.farmer.utilities.CameraLauncher
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import callbacks.ImageRemoveListener
import callbacks.StringListListener
import databinding.FragmentQueryBinding
import extensions.DialogExtensions
import permissions.AppPermissions
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Acts as the single click listener for every control registered in setClickListeners. It is also
 * the image adapter's ImageRemoveListener, so removals from the image strip arrive in removeImage.
 */
class TicketFragment : HiltTicketFragment<FragmentQueryBinding>(), View.OnClickListener, ImageRemoveListener {
    @Inject
    lateinit var imageUtils: ImageUtils
    @Inject
    lateinit var pixUtils: CameraLauncher
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    /**
     * Non-null only while a recording is in progress; startRecording creates it, and both
     * stopRecording and abandonRecording release it and set it to null.
     */
    private var audioRecorder: MediaRecorder? = null
    /**
     * Holds the finished clip. A non-null value is what submit, the validations and the upload
     * chain treat as audio to send; abandonRecording and a confirmed delete clear it.
     */
    private var audioFile: File? = null
    /**
     * Created on first playback and reused after that; released in onDestroyView.
     */
    private var audioPlayer: MediaPlayer? = null
    private var handler: Handler? = null
    /**
     * The two-minute auto-stop task, kept so stopRecording can cancel it when the user stops
     * earlier.
     */
    private var stopRecordingTask: Runnable? = null

    private val ticketViewModel: TicketViewModel by viewModels()
    /**
     * Images to upload, keyed by their index in imageFiles. removeImage deletes only from here, so
     * uploads follow this map while imageFiles keeps feeding the adapter.
     */
    private val imageFileMap : HashMap<Int, File> = HashMap()
    private var recordLabel: String = "Record"
    private var stopLabel: String = "Stop"
    /**
     * A recording state flag, never shown as text: it equals stopLabel while recording and
     * recordLabel otherwise. onClick, onPause and onPermissionsDenied compare against it to decide
     * whether to start or stop.
     */
    private var currentLabel: String = recordLabel
    /**
     * Every compressed image in selection order, handed to QueryImageAdapter.
     */
    private val imageFiles: ArrayList<File> = ArrayList()
    /**
     * 0 means there is no existing ticket, so submitPayload creates one; any other value routes
     * non-suggestion submissions to submitIssue as an update.
     */
    private var ticketId: Long? = 0L
    private var isSuggestion: Boolean = false
    private var ticketType: String? = null
    /**
     * Kept so onPause can dismiss the success dialog if it is still showing.
     */
    private var dialog: AlertDialog? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQueryBinding = FragmentQueryBinding::inflate


    /**
     * Reports a different screen name for each mode, so the same fragment is tracked as two
     * screens.
     */
    override val screenName: String get() {
        return if (isSuggestion) "ScreenSuggestion" else "ScreenIssueCreate"
    }

    /**
     * Play/stop toggle. If the player is not playing, it is reset and loaded with the current
     * audioFile; otherwise it is stopped and the icon returns to play.
     */
    private fun toggleAudioPlayback() {
        activity?.let { context ->
            val binding = binding
            if (audioPlayer == null) {
                audioPlayer = MediaPlayer()
            }
            if (audioPlayer?.isPlaying != true) {
                try {
                    audioPlayer?.apply {
                        // reset() returns the reused player to the idle state, so a new data
                        // source can be set after an earlier playback or stop.
                        reset()
                        setDataSource(audioFile?.absolutePath)
                        prepare()
                        setOnPreparedListener { onAudioPrepared(binding, this, it) }
                        setOnCompletionListener { onAudioCompleted(binding, it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                audioPlayer?.stop()
                binding.play.setImageResource(R.drawable.ic_play)
            }
        }
    }

    /**
     * Shows the pause icon and starts audioPlayer, the instance passed in from the apply block in
     * toggleAudioPlayback.
     */
    private fun onAudioPrepared(binding: FragmentQueryBinding, audioPlayer: MediaPlayer, player: MediaPlayer) {
        binding.play.setImageResource(R.drawable.ic_pause)
        audioPlayer.start()
    }

    /**
     * Restores the play icon and rewinds the player once the clip ends.
     */
    private fun onAudioCompleted(binding: FragmentQueryBinding, player: MediaPlayer) {
        binding.play.setImageResource(R.drawable.ic_play)
        player.seekTo(0)
    }

    /**
     * Results go to showSelectedImages, which appends to the existing selection rather than
     * replacing it.
     */
    private fun openImagePicker() = pixUtils.requestImages(5, object: StringListListener {
        override fun onResult(resultUri: ArrayList<String>) {
            showSelectedImages(resultUri)
        }
    }, false)

    /**
     * Builds the create request as type, description_parameters holding the description, and
     * attachments; type is suggestion or advisory depending on the mode.
     */
    private fun submitTicket(attachments: JsonObject) {
        val binding = binding
        val data = JsonObject()
        val parameters = JsonObject()
        val type = if(isSuggestion) "suggestion" else "advisory"

        data.addProperty("type", type)
        parameters.addProperty("description", binding.description.text.toString())
        data.add("description_parameters", parameters)
        data.add("attachments", attachments)

        val description = binding.description.text

        // Suggestions need text or a clip, while tickets also accept images alone. onClick already
        // rejects a blank description, so on that path this check passes.
        if (isSuggestion) {
            if (description.isBlank() && audioFile == null) {
                appUtilities.showToast(getString(R.string.no_info))
                return
            }
        } else {
            if (description.isBlank() && audioFile == null && imageFiles.size == 0) {
                appUtilities.showToast(getString(R.string.no_info))
                return
            }
        }

        // Observing with viewLifecycleOwner ties the result subscription to the view's lifecycle.
        ticketViewModel.createTicket(data).observe(viewLifecycleOwner, Observer { responseStatus -> onTicketSubmitted(responseStatus) })
    }

    /**
     * Only 201 counts as success for creation; any other status goes to the shared HTTP error
     * handler. The progress overlay is hidden in both cases.
     */
    private fun onTicketSubmitted(responseStatus: Int?) {
        val progressView = binding.progressBarView
        hideProgress(progressView, true)
        if (responseStatus == 201) {
            showSuccessDialog()
        } else {
            appUtilities.handleHttpError(responseStatus!!, requireActivity())
        }
    }

    /**
     * Final step of every submit path. For example, a ticket opened with id 42 goes to
     * submitIssue, while id 0 or any suggestion goes to submitTicket.
     */
    private fun submitPayload(attachments: JsonObject) {
        if (isSuggestion) {
            submitTicket(attachments)
        } else {
            if (ticketId == 0L) {
                submitTicket(attachments)
            } else {
                submitIssue(attachments)
            }
        }
    }

    /**
     * The update request carries only content and attachments, without the type or
     * description_parameters used on creation. The update call runs only when ticketId is
     * non-null.
     */
    private fun submitIssue(attachments: JsonObject) {
        val binding = binding
        val data = JsonObject().apply {
            addProperty("content", binding.description.text.toString())
            add("attachments", attachments)
        }

        val description = binding.description.text

        if (description.isBlank() && audioFile == null && imageFiles.size == 0) {
            appUtilities.showToast(getString(R.string.no_info))
        } else {
            ticketId?.let { id ->
                ticketViewModel.updateTicket(id, data).observe(viewLifecycleOwner, Observer { responseStatus -> onIssueSubmitted(responseStatus) })
            }
        }
    }

    /**
     * Unlike creation, success here is status 200.
     */
    private fun onIssueSubmitted(responseStatus: Int?) {
        val progressView = binding.progressBarView
        hideProgress(progressView, true)
        if (responseStatus == 200) {
            showSuccessDialog()
        } else {
            appUtilities.handleHttpError(responseStatus!!, requireActivity())
        }
    }

    /**
     * The dialog is not cancelable, so the only way out is the OK button, which closes the screen.
     * It is stored in dialog so onPause can dismiss it.
     */
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.information)
        builder.setMessage(R.string.info_receievd)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.okay) { dialog, id ->
            onSuccessDismissed(dialog, id)
        }
        dialog = builder.create().apply {
            DialogExtensions.showDialog(this@apply, this@TicketFragment)
        }
    }

    private fun onSuccessDismissed(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        activity?.onBackPressed()
    }

    /**
     * Uses the AppCompat dialog builder, unlike the framework builder in showSuccessDialog;
     * choosing No leaves everything as it is.
     */
    private fun confirmDeleteRecording() {
        androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .setTitle(R.string.delete)
                .setMessage(R.string.delete_recording)
                .setPositiveButton(R.string.okay) { dialog, id -> onDeleteConfirmed(dialog, id) }
                .setNegativeButton(R.string.no) { dialog, id -> onDeleteCancelled(dialog, id) }
                .setIcon(android.R.drawable.ic_menu_delete)
                .show()
    }

    /**
     * Drops the clip reference so submit no longer uploads audio, and brings back the record
     * controls.
     */
    private fun onDeleteConfirmed(dialog: DialogInterface, id: Int) {
        audioFile = null
        val binding = binding
        binding.playBack.visibility = View.GONE
        binding.recordBackLayout.visibility = View.VISIBLE
        binding.recordAudio.text = getString(R.string.record)
    }

    private fun onDeleteCancelled(dialog: DialogInterface, id: Int) {
    }

    /**
     * Creates a fresh recorder and a temp file named sound*.3gp in the app cache directory, then
     * configures microphone input with 3GPP/AMR-NB and starts recording. After that it arms a
     * two-minute auto-stop and a blinking indicator. If the temp file cannot be created or start()
     * fails, abandonRecording rolls the state back and a toast is shown. An IOException from
     * prepare() propagates to the caller.
     */
    private fun startRecording() {
        audioRecorder = MediaRecorder()
        val cacheDir = requireActivity().cacheDir
        try {
            audioFile = File.createTempFile("sound", ".3gp", cacheDir)
        } catch (ex: IOException) {
            abandonRecording()
            appUtilities.showToast(getString(R.string.sdcard_access_error))
            return
        }

        audioRecorder?.apply {
            // Keeps the screen on for the whole recording; stopRecording and abandonRecording
            // clear the flag.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            // MediaRecorder needs this order: source, then format, then encoder and output file,
            // all before prepare().
            setOutputFile(audioFile?.absolutePath)
            prepare()
            try {
                start()
            } catch (e: RuntimeException) {
                abandonRecording()
                appUtilities.showToast(getString(R.string.try_again))
                return
            }
        }

        handler = Handler()
        // Recording stops on its own after two minutes
        val timeoutTask = Runnable { onRecordingTimeout() }
        stopRecordingTask = timeoutTask
        handler?.postDelayed(timeoutTask, 120000)
        // The alpha fades from 1 to 0 over 1000 ms and back, repeating forever. The label and icon
        // therefore blink on a 2 s cycle until stopRecording clears the animations.
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 1000
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        val binding = binding
        binding.recordAudio.apply {
            startAnimation(animation)
            setText(R.string.recording_on)
            binding.recordImg.startAnimation(animation)
        }
    }

    /**
     * Auto-stop path: besides the normal stop, it also shows the play button.
     */
    private fun onRecordingTimeout() {
        stopRecording()
        binding.play.visibility = View.VISIBLE
    }

    /**
     * Rollback for a failed start. It releases the recorder, forgets the file, resets the state
     * label and clears keep-screen-on, so the next tap tries a fresh recording.
     */
    private fun abandonRecording() {
        audioRecorder?.release()
        audioRecorder = null
        audioFile = null
        currentLabel = recordLabel
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Finishes a recording. It restores the window flag, swaps the record controls for the
     * playback row and places the image layout below that row, then cancels the auto-stop task.
     * Finally it stops the blinking, finalizes the recorder and registers the clip with
     * MediaStore.
     */
    private fun stopRecording() {
        val binding = binding
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.recordBackLayout.visibility = View.GONE
        binding.playBack.visibility = View.VISIBLE
        val params = binding.imageLayout.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.BELOW, R.id.playBack)
        stopRecordingTask?.let { handler?.removeCallbacks(it) }
        try {
            // The label is reset before stop(), so the state returns to not-recording even if
            // stopping throws.
            currentLabel = recordLabel
            binding.recordAudio.clearAnimation()
            binding.recordImg.clearAnimation()
            // stop() throws a RuntimeException when nothing valid was recorded, for example right
            // after start. The recorder is still released, the catch below shows a message, and
            // saveAudioToMediaStore is then skipped.
            audioRecorder?.apply {
                try {
                    stop()
                } finally {
                    reset()
                    release()
                    audioRecorder = null
                }
            }
            saveAudioToMediaStore()
        } catch (e: RuntimeException) {
            appUtilities.showToast(getString(R.string.try_again))
        }
    }

    /**
     * Map keys are positions in imageFiles, and removeImage parses them back from an id
     * string. Images whose compression returns null are skipped.
     */
    private fun showSelectedImages(uriList: ArrayList<String>) {
        // Each pick is appended. For example, picking 2 images and then 3 gives keys 0 to 4 when
        // every compression succeeds.
        for (i in uriList.indices) {
            val image = imageUtils.compressImage(uriList[i])
            if(image != null) {
                imageFiles.add(image)
                imageFileMap[imageFiles.size - 1] = image
            }
        }

        val imagesView = binding.queryImagesView
        val horizontalLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter over the whole list is installed on every pick, which redraws all images.
        val adapter = QueryImageAdapter(imageFiles, this)
        imagesView.layoutManager = horizontalLayoutManager
        imagesView.adapter = adapter
    }

    /**
     * Uploads the clip as audio. On success the returned path becomes the only entry of audios and
     * the payload is submitted; on failure the progress overlay is hidden and a retry toast is
     * shown. Callbacks are ignored once the fragment is no longer added.
     */
    private fun uploadAudio(attachments: JsonObject) {
        val audios = JsonArray()
        audioFile?.absoluteFile?.let { file ->
            amazonS3Uploader.uploadTicketFile(file, "audio", object : UploadCallback {
                override fun onFailure(errorMessage: String?) {
                    if (activity != null && isAdded) {
                        val progressView = binding.progressBarView
                        hideProgress(progressView)
                        appUtilities.showToast(getString(R.string.try_again))
                    }
                }

                override fun onSuccess(uploadFilePath: String) {
                    if (activity != null && isAdded) {
                        audios.add(uploadFilePath)
                        attachments.add("audios", audios)
                        submitPayload(attachments)
                    }
                }

            })
        }
    }

    /**
     * Re-compresses each file still in imageFileMap and uploads every non-null result. uploadCount
     * is fixed before any upload starts. Each success appends its path, and the success that
     * brings the total to uploadCount moves on to audio or submission. For example, three images
     * where one compresses to null give uploadCount 2, so the second success moves on. After any
     * failure the total stays below uploadCount, so that attempt never submits.
     */
    private fun uploadImages() {
        val attachments = JsonObject()
        attachments.add("videos", JsonArray())
        val images = JsonArray()
        val compressedImages = imageFileMap.values.map { imageUtils.compressImage(it.absolutePath) }
        val uploadCount = compressedImages.count { it != null }
        for (image in compressedImages) {
            if(image != null) {
                amazonS3Uploader.uploadTicketFile(image, "image", object: UploadCallback {
                    override fun onFailure(errorMessage: String?) {
                        if (activity != null && isAdded) {
                            val progressView = binding.progressBarView
                            hideProgress(progressView)
                            appUtilities.showToast(getString(R.string.try_again))
                        }
                    }

                    override fun onSuccess(uploadFilePath: String) {
                        if(activity != null && isAdded) {
                            images.add(uploadFilePath)
                            // Submission waits until the number of uploaded paths equals the number
                            // of images sent for upload; callbacks may finish in any order, so the paths in
                            // images follow completion order, not selection order.
                            if (uploadCount == images.size()) {
                                attachments.add("images", images)
                                if (audioFile == null) {
                                    attachments.add("audios", JsonArray())
                                    submitPayload(attachments)
                                } else {
                                    uploadAudio(attachments)
                                }
                            }
                        }
                    }

                })
            }
        }
        // Every compression returned null, so no upload callback will fire; the chain continues at
        // once with an empty images array.
        if (uploadCount == 0) {
            attachments.add("images", images)
            if (audioFile == null) {
                attachments.add("audios", JsonArray())
                submitPayload(attachments)
            } else {
                uploadAudio(attachments)
            }
        }
    }

    /**
     * Registers the clip with MediaStore using the title audio plus the file name, DATE_ADDED in
     * whole seconds (12_345 ms gives 12), MIME type audio/3gpp and the file path. The returned uri
     * is then broadcast to the media scanner. Nothing is inserted or broadcast when the fragment
     * has no activity.
     */
    private fun saveAudioToMediaStore() {
        val timeMilli = System.currentTimeMillis()
        val currentTime = (timeMilli / 1000).toInt()

        val contentValues = ContentValues(4).apply {
            put(MediaStore.Audio.Media.TITLE, "audio${audioFile?.name}")
            put(MediaStore.Audio.Media.DATE_ADDED, currentTime)
            put(MediaStore.Audio.Media.MIME_TYPE, "audio/3gpp")
            put(MediaStore.Audio.Media.DATA, audioFile?.absolutePath)
        }
        val contentResolver = activity?.contentResolver
        val base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        val uri = contentResolver?.insert(base, contentValues)
        activity?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    /**
     * Starts the upload chain according to what was attached. Whichever branch runs, the object
     * that reaches submitPayload holds images, audios and videos arrays, each empty when nothing
     * of that kind was sent.
     */
    private fun submit() {
        if (imageFileMap.isNotEmpty())
            uploadImages()
        else {
            if (audioFile != null) {
                val attachments = JsonObject().apply {
                    add("images", JsonArray())
                    add("videos", JsonArray())
                }
                uploadAudio(attachments)
            } else {
                val attachments = JsonObject().apply {
                    add("images", JsonArray())
                    add("audios", JsonArray())
                    add("videos", JsonArray())
                }
                submitPayload(attachments)
            }
        }
    }

    /**
     * Every control, including the toolbar action, reports to onClick.
     */
    private fun setClickListeners(binding: FragmentQueryBinding) = with(binding) {
        recordAudio.setOnClickListener(this@TicketFragment)
        play.setOnClickListener(this@TicketFragment)
        playBack.setOnClickListener(this@TicketFragment)
        toolbarBinding.action.setOnClickListener(this@TicketFragment)
        recordBackLayout.setOnClickListener(this@TicketFragment)
        playCross.setOnClickListener(this@TicketFragment)
        addImages.setOnClickListener(this@TicketFragment)
    }

    /**
     * Registers the picker launcher before any click listener that could open it is set. It then
     * adjusts the UI by mode: ticket mode shows the image area, a problem hint and a save action,
     * while suggestion mode keeps the default layout with a submit action. A missing connection
     * only triggers a warning toast here.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        pixUtils.registerLauncher(this)
        binding.let {
            if (!isSuggestion) {
                it.imageLayout.visibility = View.VISIBLE
                it.description.hint = getString(R.string.write_your_problem)
                it.suggestionText.visibility = View.GONE
                setupToolbar(it.root, getString(R.string.ticket), true, getString(R.string.save_data), false)
            } else {
                setupToolbar(it.root, getString(R.string.suggestion), true, getString(R.string.submit), false)
            }
        }

        setClickListeners(binding)
        if (!deviceUtils.isNetworkConnected())
            appUtilities.showToast(getString(R.string.no_internet))
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.action -> {
                if (deviceUtils.isNetworkConnected()) {
                    // A running recording is stopped first, so audioFile holds the finished clip
                    // before the uploads begin.
                    if (currentLabel == stopLabel) {
                        stopRecording()
                    }

                    val description = binding.description.text
                    // A description is required on this path in both modes; the field shows the
                    // error instead of starting any upload.
                    if (description.isBlank()) {
                        binding.description.apply {
                            error = getString(R.string.no_info)
                            requestFocus()
                        }
                    } else {
                        val progressView = binding.progressBarView
                        showProgress(progressView, true)
                        submit()
                    }
                } else {
                    appUtilities.showToast(getString(R.string.no_internet))
                }
            }
            // The image and audio controls ask for their permissions. onPermissionsDenied below
            // chooses the picker or the recorder depending on whether RECORD_AUDIO is in the array
            // it receives.
            R.id.addImages -> requestPermissions(AppPermissions.imagePermissions())
            R.id.play -> toggleAudioPlayback()
            R.id.playCross -> confirmDeleteRecording()
            R.id.record_back_layout -> requestPermissions(AppPermissions.audioPermissions())
        }
    }

    /**
     * id is the map key as a string; a non-numeric id throws NumberFormatException.
     */
    override fun removeImage(id: String) {
        imageFileMap.remove(id.toInt())
    }

    /**
     * The mode is read before the view exists. Bundle.getBoolean and getLong return false and 0
     * for missing keys, so a bundle without them opens a new ticket; without any arguments the
     * field defaults remain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            isSuggestion = args.getBoolean("is_suggestion")
            ticketId = args.getLong("id")
            if (args.containsKey("ticket_type"))
                ticketType = args.getString("ticket_type")
        }
    }

    /**
     * When the array holds RECORD_AUDIO, it toggles recording by currentLabel. When idle it starts
     * a recording, and an IOException, for example from prepare(), is rolled back with
     * abandonRecording; when recording it stops. Any other array opens the image picker.
     */
    override fun onPermissionsDenied(deniedPermissions: Array<String>) {
        if (deniedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
            if (currentLabel == recordLabel) {
                // Set before startRecording, so a failure inside it that calls abandonRecording
                // can put it back to recordLabel.
                currentLabel = stopLabel
                try {
                    startRecording()
                } catch (e: IOException) {
                    e.printStackTrace()
                    abandonRecording()
                    appUtilities.showToast(getString(R.string.try_again))
                }
            } else {
                stopRecording()
            }
        } else {
            openImagePicker()
        }
    }

    /**
     * Detaches the adapter, which holds this fragment as its remove listener, and releases the
     * player before the view goes away.
     */
    override fun onDestroyView() {
        binding.queryImagesView.adapter = null
        audioPlayer?.release()
        audioPlayer = null
        super.onDestroyView()
    }

    /**
     * Leaving the screen ends an active recording, so the clip is finalized and saved. The success
     * dialog is dismissed without running its OK handler, so no back navigation happens.
     */
    override fun onPause() {
        super.onPause()
        if (currentLabel == stopLabel) {
            stopRecording()
        }

        deviceUtils.hideKeyboard(context, view)
        if (dialog != null && dialog!!.isShowing)
            dialog!!.dismiss()
    }

    companion object {
        private val TAG = TicketFragment::class.java.simpleName

        /**
         * The bundle becomes the arguments read in onCreate: is_suggestion, id and, optionally,
         * ticket_type.
         */
        fun newInstance(bundle: Bundle?) : TicketFragment {
            return TicketFragment().also { it.arguments = bundle }
        }
    }
}
