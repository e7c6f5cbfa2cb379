package app.pellavio.com.farmer.utilities

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Page dots under a horizontal, snapping list of images or banners: one dot per item, the page
 * in view drawn in topLeftColor and the others in bottomRightColor. Room for the dots is added
 * below every item.
 */
class ProductItemDecoration(
    private val topLeftColor: Int,
    private val bottomRightColor: Int
) : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val dotRadius = 3 * density
    private val dotGap = 8 * density
    private val indicatorHeight = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight.toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val count = parent.adapter?.itemCount ?: 0
        if (count <= 1) return
        val totalWidth = count * 2 * dotRadius + (count - 1) * dotGap
        var x = (parent.width - totalWidth) / 2f + dotRadius
        val y = parent.height - indicatorHeight / 2f
        val active = (parent.layoutManager as? LinearLayoutManager)?.let {
            val completely = it.findFirstCompletelyVisibleItemPosition()
            if (completely != RecyclerView.NO_POSITION) completely else it.findFirstVisibleItemPosition()
        } ?: 0
        for (i in 0 until count) {
            paint.color = if (i == active) topLeftColor else bottomRightColor
            c.drawCircle(x, y, dotRadius, paint)
            x += 2 * dotRadius + dotGap
        }
    }
}
