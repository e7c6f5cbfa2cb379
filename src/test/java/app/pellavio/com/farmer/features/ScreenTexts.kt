package app.pellavio.com.farmer.features

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Test helper: the texts of the shown text views under the view. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
