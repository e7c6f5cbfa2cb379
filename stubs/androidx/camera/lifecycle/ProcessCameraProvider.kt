// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle; not served here,
// and a camera needs a device). Reports a back and a front camera without flash, and keeps the use
// cases bound to it.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {

    val boundUseCases: MutableList<UseCase> = mutableListOf()

    /**
     * Every selector gives true in this stub, while CameraX answers whether a camera matching the
     * selector is available.
     */
    fun hasCamera(selector: CameraSelector) = true

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        boundUseCases.addAll(useCases)
        return object : Camera {
            override val cameraInfo = object : CameraInfo {
                // Fixed false in this stub; CameraX reports whether the bound camera really has a
                // flash unit.
                override fun hasFlashUnit() = false
            }
        }
    }

    fun unbindAll() {
        boundUseCases.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = object : ListenableFuture<ProcessCameraProvider> {
            override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
            override fun cancel(mayInterruptIfRunning: Boolean) = false
            override fun isCancelled() = false
            override fun isDone() = true
            override fun get() = instance
            override fun get(timeout: Long, unit: TimeUnit) = instance
        }
    }
}
