// Stand-in for the Pix image picker's fragment (io.ak1:pix, not served; the code names it
// capture.PixFactory): a camera screen run by the app's own app.capture.CameraController. The
// shutter takes a picture (or records a video when only video is asked for) and hands the saved
// file back as a SUCCESS result.
package capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.capture.CameraController
import databinding.CameraBinding
import picker.MediaType2
import picker.PickerOptions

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
                    val onSaved = { uri: android.net.Uri, error: String? ->
                        if (error == null) callback(PixCallback(PixCallback.PixStatus.SUCCESS, listOf(uri)))
                    }
                    if (options.mediaType == MediaType2.Video) controller.recordVideo(onSaved) else controller.takePhoto(onSaved)
                }
            }.root
    }
}
