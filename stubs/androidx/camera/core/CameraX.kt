// Stand-in for CameraX core (androidx.camera:camera-core; not served here, and a camera needs a
// device). Use cases, selectors and constants the code builds; see ImageCapture / VideoCapture for
// how a picture or video is "taken".
package androidx.camera.core

import android.net.Uri
import java.io.File
import java.util.concurrent.Executor

object AspectRatio {
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lens = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { lens = lensFacing }
        fun build() = CameraSelector(lens)
    }

    override fun equals(other: Any?) = other is CameraSelector && other.lensFacing == lensFacing
    override fun hashCode() = lensFacing

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

abstract class UseCase internal constructor(val targetAspectRatio: Int, val targetRotation: Int)

interface CameraInfo {
    fun hasFlashUnit(): Boolean
}

interface Camera {
    val cameraInfo: CameraInfo
}

class Preview private constructor(aspectRatio: Int, rotation: Int) : UseCase(aspectRatio, rotation) {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    /**
     * Only stores the provider in this stub; CameraX, once the preview is bound, asks the provider
     * for a surface to draw into.
     */
    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        private var ratio = AspectRatio.RATIO_4_3
        private var rotation = 0
        fun setTargetAspectRatio(ratio: Int) = apply { this.ratio = ratio }
        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }
        fun build() = Preview(ratio, rotation)
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

/**
 * Taking a picture copies the image chosen through [setNextImage] into the output file; with none
 * chosen, the capture fails with an ImageCaptureException.
 */
class ImageCapture private constructor(val flashMode: Int, val captureMode: Int, aspectRatio: Int, rotation: Int) :
    UseCase(aspectRatio, rotation) {

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /**
     * Takes no picture in this stub: on a new thread it copies the file set through setNextImage,
     * and any failure is reported as ERROR_FILE_IO. CameraX captures a frame from the bound camera
     * instead.
     */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val source = nextImage
        Thread {
            try {
                checkNotNull(source) { "no image chosen for the camera" }
                options.file.parentFile?.mkdirs()
                source.copyTo(options.file, overwrite = true)
                executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
            } catch (e: Exception) {
                executor.execute { callback.onError(ImageCaptureException(ERROR_FILE_IO, e.message ?: "capture failed", e)) }
            }
        }.start()
    }

    class Builder {
        private var flash = FLASH_MODE_OFF
        private var mode = CAPTURE_MODE_MINIMIZE_LATENCY
        private var ratio = AspectRatio.RATIO_4_3
        private var rotation = 0
        fun setFlashMode(flashMode: Int) = apply { flash = flashMode }
        fun setCaptureMode(captureMode: Int) = apply { mode = captureMode }
        fun setTargetAspectRatio(ratio: Int) = apply { this.ratio = ratio }
        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }
        fun build() = ImageCapture(flash, mode, ratio, rotation)
    }

    companion object {
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val ERROR_FILE_IO = 1

        @Volatile
        private var nextImage: File? = null

        /** Chooses the image file the camera "takes" from now on. */
        @JvmStatic
        fun setNextImage(file: File?) {
            nextImage = file
        }
    }
}

/**
 * Recording copies the video chosen through [setNextVideo] into the output file when recording
 * stops; with none chosen, the recording fails.
 */
class VideoCapture private constructor(aspectRatio: Int, rotation: Int) : UseCase(aspectRatio, rotation) {

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnVideoSavedCallback {
        fun onVideoSaved(outputFileResults: OutputFileResults)
        fun onError(videoCaptureError: Int, message: String, cause: Throwable?)
    }

    private var recording: Triple<OutputFileOptions, Executor, OnVideoSavedCallback>? = null

    fun startRecording(options: OutputFileOptions, executor: Executor, callback: OnVideoSavedCallback) {
        recording = Triple(options, executor, callback)
    }

    /**
     * Writes nothing until this call in this stub, and then copies the file set through
     * setNextVideo on the calling thread; CameraX records from the camera while recording is
     * running.
     */
    fun stopRecording() {
        val (options, executor, callback) = recording ?: return
        recording = null
        val source = nextVideo
        try {
            checkNotNull(source) { "no video chosen for the camera" }
            options.file.parentFile?.mkdirs()
            source.copyTo(options.file, overwrite = true)
            executor.execute { callback.onVideoSaved(OutputFileResults(Uri.fromFile(options.file))) }
        } catch (e: Exception) {
            executor.execute { callback.onError(ERROR_FILE_IO, e.message ?: "recording failed", e) }
        }
    }

    class Builder {
        private var ratio = AspectRatio.RATIO_16_9
        private var rotation = 0
        var bitRate = 0; private set
        var audioBitRate = 0; private set
        var videoFrameRate = 0; private set
        /**
         * These rates are kept but build() ignores them in this stub, unlike CameraX, which passes
         * them to the encoder.
         */
        fun setBitRate(bitRate: Int) = apply { this.bitRate = bitRate }
        fun setAudioBitRate(bitRate: Int) = apply { audioBitRate = bitRate }
        fun setVideoFrameRate(frameRate: Int) = apply { videoFrameRate = frameRate }
        fun setTargetAspectRatio(ratio: Int) = apply { this.ratio = ratio }
        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }
        fun build() = VideoCapture(ratio, rotation)
    }

    companion object {
        const val ERROR_FILE_IO = 1

        @Volatile
        private var nextVideo: File? = null

        /** Chooses the video file the camera "records" from now on. */
        @JvmStatic
        fun setNextVideo(file: File?) {
            nextVideo = file
        }
    }
}
