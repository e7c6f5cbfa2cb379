package server

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Test helper: the views of this tree that are on screen, and their texts. */
fun View.shownViews(): List<View> =
    (if (isShown) listOf(this) else emptyList()) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).shownViews() } else emptyList()

fun View.shownTexts(): List<String> = shownViews().mapNotNull { (it as? TextView)?.text?.toString() }
