package extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * A list inside a scrolling parent passes false, so the parent scrolls it as one piece.
 */
fun RecyclerView.enableNestedScroll(enabled: Boolean) {
    isNestedScrollingEnabled = enabled
}
