package extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Makes a horizontal list stop on one whole item per swipe, like a pager. */
fun RecyclerView.attachSnapHelper() {
    // A list that already has a fling listener has a snap helper; attaching a second one throws.
    if (onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
}

/**
 * Draws one dot per item under the list, the dot of the first visible item in activeColor and the
 * others in inactiveColor (ARGB colour values).
 */
fun RecyclerView.addPagerIndicator(activeColor: Int, inactiveColor: Int) {
    addItemDecoration(PagerIndicatorDecoration(activeColor, inactiveColor, resources.displayMetrics.density))
}

private class PagerIndicatorDecoration(
    private val activeColor: Int,
    private val inactiveColor: Int,
    density: Float
) : RecyclerView.ItemDecoration() {
    private val height = (16 * density).toInt()
    private val radius = 3 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = height
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        if (count < 2) return
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val width = (count - 1) * gap
        val startX = (parent.width - width) / 2f
        val y = parent.height - height / 2f
        for (i in 0 until count) {
            paint.color = if (i == active) activeColor else inactiveColor
            c.drawCircle(startX + i * gap, y, radius, paint)
        }
    }
}
