package startup

import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * Starts the libraries the screens need before any of them is shown: Fresco, which every
 * SimpleDraweeView needs before it is inflated.
 */
object AppInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(context)
    }
}
