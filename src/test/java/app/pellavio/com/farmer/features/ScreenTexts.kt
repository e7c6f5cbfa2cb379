package app.pellavio.com.farmer.features

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Test helper: runs the main looper, frames included, until the check holds or 5 s have passed. */
fun settleUntil(check: () -> Boolean): Boolean {
    idleUntil(5000, check)
    return check()
}

/** Test helper: the texts of the shown text views under the view. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
