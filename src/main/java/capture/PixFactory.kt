// Stand-in for the Pix image picker's fragment (io.ak1:pix, not served; the code names it
// capture.PixFactory): a camera screen run by the app's own app.capture.CameraController. The
// shutter takes a picture (or records a video when only video is asked for), adds the saved file to
// the media store and hands back its content URI as a SUCCESS result, as the picker's captures
// arrive (the app looks each up in MediaStore's DATA column).
package capture

import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.capture.CameraController
import databinding.CameraBinding
import picker.MediaType2
import picker.PickerOptions
import java.io.File

object PixFactory {

    fun create(options: PickerOptions, callback: (PixCallback) -> Unit): Fragment =
        PixFragment().also {
            it.options = options
            it.callback = callback
        }

    class PixFragment : Fragment() {
        var options = PickerOptions()
        var callback: (PixCallback) -> Unit = {}

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            CameraBinding.inflate(inflater, container, false).also { binding ->
                val controller = CameraController(binding.previewView, requireActivity(), options)
                // The preview needs a display, which it has once attached.
                binding.root.post { if (isAdded) controller.startCamera(binding) }
                binding.gridLayout.controlsLayout.primaryClickButton.setOnClickListener {
                    val onSaved = { uri: Uri, error: String? ->
                        if (error == null) callback(PixCallback(PixCallback.PixStatus.SUCCESS, listOf(addToMediaStore(uri))))
                    }
                    if (options.mediaType == MediaType2.Video) controller.recordVideo(onSaved) else controller.takePhoto(onSaved)
                }
            }.root

        /** The saved file (a file: URI) added to the media store: its content URI, or the file's URI if the store refuses it. */
        private fun addToMediaStore(file: Uri): Uri {
            val video = options.mediaType == MediaType2.Video
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, file.lastPathSegment)
                put(MediaStore.MediaColumns.MIME_TYPE, if (video) "video/mp4" else "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, if (video) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES)
            }
            val resolver = requireContext().contentResolver
            val store = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val item = resolver.insert(store, values) ?: return file
            resolver.openOutputStream(item)?.use { out -> File(file.path!!).inputStream().use { it.copyTo(out) } }
            return item
        }
    }
}
