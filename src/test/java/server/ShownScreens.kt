package server

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Test helper: runs the main looper (and lets the app's calls to the local server answer) until [until] holds, 5 s at most. */
fun awaitScreen(until: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!until() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/** Test helper: the views of this tree that are on screen, and their texts. */
fun View.shownViews(): List<View> =
    (if (isShown) listOf(this) else emptyList()) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).shownViews() } else emptyList()

fun View.shownTexts(): List<String> = shownViews().mapNotNull { (it as? TextView)?.text?.toString() }
