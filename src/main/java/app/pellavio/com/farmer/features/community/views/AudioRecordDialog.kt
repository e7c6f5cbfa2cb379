/*
 * Records microphone audio in a dialog as soon as its views are set up, writing 3GP/AMR-NB data to
 * a temp file in the activity cache directory while the screen is kept on and a timer runs.
 * Tapping either button stops recording, releases the recorder, registers the file with MediaStore
 * and then hands the file, or null, to the FileListener before dismissing. In submit mode the
 * cross button dismisses without delivering the file. onDestroyView stops a recording that no
 * button stopped, and isRecording keeps stopRecording from running twice.
 */
package app.pellavio.com.farmer.features.community.views

import databinding.RecordDialogBinding as DialogFragmentRecordBinding
import android.content.ContentValues
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.ImageUtils
import callbacks.FileListener
import databinding.RecordDialogBinding
import java.io.File
import java.io.IOException

class AudioRecordDialog(
    private var dismissListener: FileListener,
    private var submitMode: Boolean = false,
) : CommunityBaseFragmentG<RecordDialogBinding>(), View.OnClickListener {

    /**
     * Must be set before setupViews runs, because startRecording uses it to report a temp-file
     * failure.
     */
    lateinit var appUtilities: AppUtilities

    override val screenName: String
        get() = "ScreenRecordAudioDialog"

    private var mediaRecorder: MediaRecorder? = null
    private var audioFile: File? = null
    /**
     * Starts true because setupViews begins recording at once; only stopRecording clears it, so a
     * recorder that failed to start still counts as recording and is cleaned up through the stop()
     * exception path.
     */
    private var isRecording = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RecordDialogBinding =
        RecordDialogBinding::inflate

    /**
     * Must be set before setupViews runs, because showMicIcon uses it once start() succeeds.
     */
    lateinit var imageUtils: ImageUtils

    override fun setupViews() {
        // Runs before the click listeners are attached, so a tap can only arrive after the
        // recorder has been configured.
        startRecording()
        binding.apply {
            if (submitMode)
                stopRecord.text = getString(R.string.submit_audio)
            cross.setOnClickListener(this@AudioRecordDialog)
            stopRecord.setOnClickListener(this@AudioRecordDialog)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // In submit mode this is a cancel: the recording is stopped but never reaches the
            // listener.
            R.id.cross -> {
                if (isRecording)
                    stopRecording()

                if (!submitMode)
                    dismissListener.onFileReady(audioFile)

                dismiss()
            }

            R.id.stopRecord -> {
                if (isRecording)
                    stopRecording()

                dismissListener.onFileReady(audioFile)
                dismiss()
            }

            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called here, before the dialog is created, or the theme is not applied.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme)
    }

    private fun startRecording() {
        // The Context constructor exists only from API 31 (S) onward, so older devices use the
        // no-argument constructor.
        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(requireContext()) else MediaRecorder()

        val outputDir: File = requireActivity().cacheDir

        try {
            // Produces a name such as "sound" plus random digits plus ".3gp"; on failure the
            // method returns before configuring the recorder, so audioFile stays null.
            audioFile = File.createTempFile("sound", ".3gp", outputDir)
        } catch (e: IOException) {
            appUtilities.showToast(getString(R.string.sdcard_access_error))
            return
        }

        mediaRecorder?.apply {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // MediaRecorder needs this order: source, then format, then encoder and output file,
            // all before prepare().
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            setOutputFile(audioFile?.absolutePath)

            prepare()
            try {
                start()
                showMicIcon()
                startAnimation()
            } catch (e: Exception) {
                // Only the screen-on flag is undone here; the mic icon and timer are never started
                // because they follow start().
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    private fun showMicIcon() {
        imageUtils.loadPlaceholderImage(
            binding.mic,
            R.drawable.mic_recording
        )
    }

    private fun startAnimation() {
        // Stops any running timer first so start() is not called on a timer that is already
        // running.
        stopAnimation()
        binding.timer.start()
    }

    private fun stopAnimation() {
        binding.timer.stop()
    }

    private fun stopRecording() {
        try {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            stopAnimation()
            // Cleared before stop() is tried, so a throwing stop() is not retried from
            // onDestroyView.
            isRecording = false

            mediaRecorder?.apply {
                try {
                    stop()
                } catch (e: RuntimeException) {
                    // stop() throws when the recorder never started or the recording failed; the
                    // file is unusable then, so it is dropped and the listener gets null
                    audioFile?.delete()
                    audioFile = null
                    throw e
                } finally {
                    // Runs whether or not stop() threw, so the recorder is always released and
                    // never reused.
                    reset()
                    release()
                    mediaRecorder = null
                }
            }
            // Reached only when stop() succeeded; a failed stop rethrows past this line to the
            // outer catch.
            saveAudioToMediaStore()

        } catch (e: RuntimeException) {
            // stop() throws when the recorder never started; nothing to save then
        }
    }

    override fun onDestroyView() {
        // Covers a dialog closed by back or outside touch: the recorder is released, but the
        // listener is not called.
        if (isRecording)
            stopRecording()
        super.onDestroyView()
    }

    private fun saveAudioToMediaStore() {
        // Sized for the four values below; DATE_ADDED is in seconds, so 5,000 ms becomes 5, and a
        // null audioFile makes the title "audionull".
        val values = ContentValues(4).apply {
            put(
                MediaStore.Audio.Media.TITLE,
                "audio" + audioFile?.name
            )
            put(
                MediaStore.Audio.Media.DATE_ADDED,
                (System.currentTimeMillis() / 1000).toInt()
            )
            put(
                MediaStore.Audio.Media.MIME_TYPE,
                "audio/3gpp"
            )
            put(
                MediaStore.Audio.Media.DATA,
                audioFile?.absolutePath
            )
        }
        // The result is null if the activity is gone; the broadcast below is then skipped as well.
        val uri = activity?.contentResolver?.insert(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            values
        )

        // Asks the media scanner to index the entry that was just inserted.
        activity?.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                uri
            )
        )
    }
}
