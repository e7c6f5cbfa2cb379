package app.ui.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Sizes a card to the screen's width less [marginDp] on each side, and its height to that width
 * divided by [ratio] (width : height).
 */
fun View.setAspectRatio(ratio: Float, marginDp: Int) {
    val metrics = resources.displayMetrics
    val width = metrics.widthPixels - (2 * marginDp * metrics.density).toInt()
    val params = layoutParams ?: ViewGroup.LayoutParams(width, 0)
    params.width = width
    params.height = (width / ratio).toInt()
    layoutParams = params
}
