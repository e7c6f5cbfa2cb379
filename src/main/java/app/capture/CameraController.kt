/*
 * Drives CameraX for a media picker: it picks a lens and aspect ratio from PickerOptions, binds a
 * preview plus photo and/or video capture use cases to the activity lifecycle, and writes captures
 * to timestamped files. startCamera must run first, because its listener stores cameraProvider,
 * which bindCameraUseCases and the camera-presence checks need. Each bind clears and refills the
 * shared useCases list and replaces imageCapture and videoCapture. takePhoto and recordVideo use
 * whatever bind left in those fields, and report results through callbacks as a Uri plus an error
 * message that is null on success.
 */
package app.capture

import app.galnetec.BaseBindingFragment
import android.annotation.SuppressLint
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import databinding.CameraBinding
import picker.AspectRatioMode
import picker.FlashMode
import picker.MediaType2
import picker.PickerOptions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraController(
    private val previewView: PreviewView, private val activity: FragmentActivity,
    private val options: PickerOptions
) {

    companion object {
        /**
         * Reference long-side/short-side ratios that computeAspectRatio compares the screen
         * against.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }

    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture? = null
    /**
     * Holds the Preview use case; after a successful bind it is given the PreviewView's surface
     * provider.
     */
    private var imageAnalysis: Preview? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Main-thread executor on which recordVideo delivers the VideoSaveCallback.
     */
    private val executor = ContextCompat.getMainExecutor(activity)
    /**
     * Rebuilt on every bind: the preview first, then the capture use cases for the media type, all
     * passed together to bindToLifecycle.
     */
    private val useCases = arrayListOf<UseCase>()
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Uses long side over short side, so portrait and landscape give the same answer, and ties go
     * to 4:3 because of the <=. Example: 1080x2340 gives 2.167, which is 0.833 from 4:3 and 0.389
     * from 16:9, so the result is RATIO_16_9.
     */
    private fun computeAspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * Null arguments skip their setter and leave the builder's defaults; the suppression covers
     * the restricted-API lint warning on VideoCapture.
     */
    @SuppressLint("RestrictedApi")
    private fun buildVideoCapture(
        screenAspectRatio: Int,
        videoBitrate: Int?,
        audioBitrate: Int?,
        videoFrameRate: Int?
    ): VideoCapture {
        val builder = VideoCapture.Builder().apply {
            videoBitrate?.let {
                setBitRate(it)
            }
            audioBitrate?.let {
                setAudioBitRate(it)
            }
            videoFrameRate?.let {
                setVideoFrameRate(it)
            }
        }
            .setTargetAspectRatio(screenAspectRatio)
        return builder.build()

    }

    /**
     * Uses the first external media dir plus options.folder, created if missing. If there is no
     * such dir or it still does not exist, files go to filesDir, without the folder subpath.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = activity.externalMediaDirs.firstOrNull()?.let {
            File(it, options.folder).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else activity.filesDir
    }

    fun bindCameraUseCases(binding: CameraBinding) {
        // getRealMetrics returns Unit, so the elvis only fires when the view has no display, and
        // binding is then skipped entirely.
        val metrics = DisplayMetrics().also { previewView.display?.getRealMetrics(it) ?: return }
        Log.d("CameraXBasic", "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

        // RATIO_AUTO derives the ratio from the full screen size; the other modes force a fixed
        // ratio.
        val screenAspectRatio = when (options.aspectRatio) {
            AspectRatioMode.RATIO_AUTO -> computeAspectRatio(
                metrics.widthPixels,
                metrics.heightPixels
            )
            AspectRatioMode.RATIO_4_3 -> AspectRatio.RATIO_4_3
            AspectRatioMode.RATIO_16_9 -> AspectRatio.RATIO_16_9
        }

        Log.d("CameraXBasic", "Preview aspect ratio: $screenAspectRatio")

        val rotation = previewView.display.rotation

        // Fails if called before startCamera's listener has stored the provider.
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        // Reset camera
        useCases.clear()
        // showCamera selects the front lens and its absence selects the back lens. There is no
        // fallback: with showCamera false and only a front camera present, this throws.
        lensFacing = if (hasBackCamera() && !options.showCamera) {
            CameraSelector.LENS_FACING_BACK
        } else if (hasFrontCamera() && options.showCamera) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            throw IllegalStateException("Back and front camera are unavailable")
        }
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        imageAnalysis = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build().apply {
                useCases.add(this)
            }
        // Picture binds only ImageCapture and Video only VideoCapture; any other type binds both,
        // so either takePhoto or recordVideo can be used.
        when (options.mediaType) {
            MediaType2.Picture -> {
                // Flash On and Off map directly; every other FlashMode, including Disabled,
                // becomes auto flash.
                imageCapture = ImageCapture.Builder()
                    .setFlashMode(
                        when (options.flashMode) {
                            FlashMode.On -> ImageCapture.FLASH_MODE_ON
                            FlashMode.Off -> ImageCapture.FLASH_MODE_OFF
                            else -> ImageCapture.FLASH_MODE_AUTO
                        }
                    )
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)

                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .build()
                    .apply { useCases.add(this) }
            }
            MediaType2.Video -> {
                videoCapture = buildVideoCapture(
                    screenAspectRatio,
                    options.cropOptions.videoBitrate,
                    options.cropOptions.audioBitrate,
                    options.cropOptions.videoFrameRate
                ).apply { useCases.add(this) }
            }
            else -> {
                imageCapture = ImageCapture.Builder()
                    .setFlashMode(
                        when (options.flashMode) {
                            FlashMode.On -> ImageCapture.FLASH_MODE_ON
                            FlashMode.Off -> ImageCapture.FLASH_MODE_OFF
                            else -> ImageCapture.FLASH_MODE_AUTO
                        }
                    )
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)

                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .build()
                    .apply { useCases.add(this) }
                videoCapture = buildVideoCapture(
                    screenAspectRatio,
                    options.cropOptions.videoBitrate,
                    options.cropOptions.audioBitrate,
                    options.cropOptions.videoFrameRate
                ).apply { useCases.add(this) }
            }
        }

        // Must unbind the use-cases before rebinding them.
        cameraProvider.unbindAll()

        // Binding failures are only logged: the flash button is left as it was and the preview
        // gets no surface.
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            val camera =
                cameraProvider.bindToLifecycle(activity, cameraSelector, *useCases.toTypedArray())
            // Showing and configuring the flash button depends on the bound camera, so it can only
            // happen after bindToLifecycle.
            if (camera.cameraInfo.hasFlashUnit()) {
                binding.gridLayout.controlsLayout.flashButton.show()
                BaseBindingFragment.setupFlash(binding, options)
            }
            // Runs after the show above, so Disabled hides the button even on a camera with a
            // flash unit.
            if (options.flashMode == FlashMode.Disabled) {
                binding.gridLayout.controlsLayout.flashButton.hide()
            }
            // Attach the viewfinder's surface provider to preview use case
            imageAnalysis?.setSurfaceProvider(previewView.surfaceProvider)
        } catch (exc: Exception) {
            Log.e("CameraXBasic", "Use case binding failed", exc)
        }
    }

    /**
     * The provider future completes asynchronously; its listener runs on the main thread, stores
     * the provider, then binds.
     */
    fun startCamera(binding: CameraBinding) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases(binding)
        }, ContextCompat.getMainExecutor(activity))
    }

    /**
     * Returns without invoking the callback when no ImageCapture is bound, for example in Video
     * mode.
     */
    fun takePhoto(callback: (Uri, String?) -> Unit) {
        val imageCapture = imageCapture ?: return
        val photoFile = File(
            getOutputDirectory(),
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // The result arrives on the main thread through PhotoSaveCallback, which already knows the
        // target file.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(activity),
            PhotoSaveCallback(callback, photoFile)
        )
    }

    @SuppressLint("RestrictedApi", "MissingPermission")
    fun recordVideo(callback: (Uri, String?) -> Unit) {
        val videoFile = File(
            getOutputDirectory(),
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".mp4"
        )
        // When no VideoCapture is bound, the safe call skips recording and the callback is never
        // invoked.
        videoCapture?.startRecording(
            VideoCapture.OutputFileOptions.Builder(videoFile).build(),
            executor,
            VideoSaveCallback(videoFile, callback)
        )
    }

    private fun hasBackCamera(): Boolean {
        // Returns false until startCamera has set the provider.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * Adapts CameraX's save events to the picker callback. On error the callback gets Uri.EMPTY
     * with the message; on success it gets the file Uri built from the requested file.
     */
    class PhotoSaveCallback(
        private val callback: (Uri, String?) -> Unit,
        private val file: File
    ) :
        ImageCapture.OnImageSavedCallback {
        override fun onError(exc: ImageCaptureException) {
            Log.e("CameraXBasic", "Photo capture failed: ${exc.message}", exc)
            callback.invoke(Uri.EMPTY, exc.message)
        }

        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            val savedUri = Uri.fromFile(file)
            Log.d("TAG", "Photo capture succeeded: $savedUri")
            callback.invoke(savedUri, null)
        }
    }

    /**
     * On error it passes Uri.EMPTY with CameraX's message. On success it reports the saved Uri
     * from the results rather than the file, so a missing one reaches the caller as Uri.EMPTY with
     * a null message.
     */
    class VideoSaveCallback(private val file: File, private val callback: (Uri, String?) -> Unit) :
        VideoCapture.OnVideoSavedCallback {
        override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
            Log.e("CameraXBasic", "video Capture failed: $message", cause)
            callback.invoke(Uri.EMPTY, message)
        }

        override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
            Log.e(
                "CameraXBasic",
                "Photo capture succeeded: ${Uri.fromFile(file)}"
            )
            val savedUri = outputFileResults.savedUri ?: Uri.EMPTY
            callback.invoke(savedUri, null)
        }

    }

    /**
     * Null until a bind has created the matching use case for the current media type.
     */
    fun getImageCapture(): ImageCapture? {
        return imageCapture
    }

    fun getVideoCapture(): VideoCapture? {
        return videoCapture
    }
}
