package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import app.pellavio.com.farmer.R

/**
 * Status bar styling for screens that draw a festive header behind it.
 */
object WindowStyler {

    /** Lets the content draw under a transparent status bar, with dark or light icons. */
    fun setImmersive(activity: Activity, darkIcons: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }

    /** Puts back the app's own status bar: content below it, base colour, light icons. */
    fun resetStatusBar(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = activity.getColor(R.color.baseColor)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
    }
}
