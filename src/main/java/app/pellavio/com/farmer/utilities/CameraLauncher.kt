/*
 * Starts CameraPixActivity for a result and passes the list of image paths it returns to a
 * StringListListener given by the caller. registerLauncher must be called with a Fragment before
 * any request, because launchCamera does nothing while the launcher is null. Each request stores
 * its listener in a field that the result handler reads later.
 */
package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.pellavio.com.farmer.activity.CameraPixActivity
import callbacks.StringListListener

class CameraLauncher(private val context: Context) {

    /**
     * Only the latest listener is kept, so a new request replaces the listener set by any earlier
     * one.
     */
    private var cameraResultListener: StringListListener? = null
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null

    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A result code other than RESULT_OK, missing extras or a missing CAMERA_RESULT list
            // all end here without calling the listener.
            val listPath = result.data?.extras?.getStringArrayList("CAMERA_RESULT")
            listPath?.let { cameraResultListener?.onResult(it) }
        }
    }

    private fun launchCamera(imageCount: Int, showPreview: Boolean, openGallery: Boolean) {
        val intent = Intent(context, CameraPixActivity::class.java).apply {
            putExtra("image_count", imageCount)
            putExtra("show_preview", showPreview)
            putExtra("open_gallery", openGallery)
        }
        cameraLauncher?.launch(intent)
    }

    fun registerLauncher(fragment: Fragment) {
        // A second registration is skipped, so the launcher from the first Fragment stays in use.
        if (cameraLauncher == null) {
            cameraLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ::onCameraResult
            )
        }
    }

    fun requestImages(imageCount: Int, cameraResultListener: StringListListener, showPreview: Boolean = true) {
        this.cameraResultListener = cameraResultListener
        launchCamera(imageCount, showPreview, openGallery = false)
    }

    fun requestGalleryImages(cameraResultListener: StringListListener, showPreview: Boolean = true) {
        this.cameraResultListener = cameraResultListener
        launchCamera(1, showPreview, openGallery = true)
    }
}
