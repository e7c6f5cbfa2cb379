package app.pellavio.com.farmer.features

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: runs the main looper (and so the answers of the local server) until done or the time
 * is up, a frame at a time so that changed lists are laid out again.
 */
fun idleUntil(ms: Long = 3000, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17))
        Thread.sleep(30)
    }
}

/** Test helper: the shown view whose text is exactly this, as a user finds it on the screen. */
fun View.withText(text: String): View? {
    if (visibility != View.VISIBLE) return null
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}

fun Activity.shows(text: String) = window.decorView.withText(text) != null

/** Test helper: every text the screen shows, for a failing test's message. */
fun Activity.texts(): String {
    val out = StringBuilder()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.append(v.text).append(" | ")
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return out.toString()
}
