package app.pellavio.com.farmer.utilities

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Page dots under a horizontal, paged list: one dot per item, the dot of the page in view in
 * topLeftColor, the others in bottomRightColor. Items get room below them for the dots.
 */
class ProductItemDecoration(
    private val topLeftColor: Int,
    private val bottomRightColor: Int
) : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val height = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = height.toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        if (count < 2) return
        val current = (parent.layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition()?.takeIf { it >= 0 }
            ?: (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val total = count * 2 * radius + (count - 1) * gap
        var x = (parent.width - total) / 2f + radius
        val y = parent.height - height / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) topLeftColor else bottomRightColor
            c.drawCircle(x, y, radius, paint)
            x += 2 * radius + gap
        }
    }
}
