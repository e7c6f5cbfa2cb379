// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager; on JCenter/JitPack only,
// not served here). Lays items out left to right in rows that wrap, at most maxViewsInRow per row
// when set, each child placed in its row by the gravity the resolver gives; the rows scroll
// vertically.
package com.beloo.widget.chipslayoutmanager

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView

class ChipsLayoutManager private constructor(
    private val scrollingEnabled: Boolean,
    private val childGravity: Int,
    private val gravityResolver: IChildGravityResolver?,
    private val maxViewsInRow: Int,
    val orientation: Int,
    val rowStrategy: Int,
    val withLastRow: Boolean
) : RecyclerView.LayoutManager() {

    fun interface IChildGravityResolver {
        fun getItemGravity(position: Int): Int
    }

    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    /**
     * Orientation, rowStrategy and withLastRow are only kept here, and rows always fill left to
     * right, unlike the library, where VERTICAL lays out columns and the strategies spread or
     * centre a row's items.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val available = width - paddingLeft - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        var inRow = 0
        val row = mutableListOf<Pair<android.view.View, Int>>()

        fun closeRow() {
            for ((child, position) in row) {
                val h = getDecoratedMeasuredHeight(child)
                val gravity = gravityResolver?.getItemGravity(position) ?: childGravity
                val top = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.CENTER_VERTICAL -> y + (rowHeight - h) / 2
                    Gravity.BOTTOM -> y + rowHeight - h
                    else -> y
                } - scrollOffset
                val left = getDecoratedLeft(child)
                layoutDecorated(child, left, top, left + getDecoratedMeasuredWidth(child), top + h)
            }
            row.clear()
            y += rowHeight
            x = paddingLeft
            rowHeight = 0
            inRow = 0
        }

        // Every item is laid out and kept attached, on screen or not, whereas the library recycles
        // views and lays out only those in view.
        for (position in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val w = getDecoratedMeasuredWidth(child)
            if (inRow > 0 && (x + w > paddingLeft + available || (maxViewsInRow > 0 && inRow >= maxViewsInRow))) closeRow()
            layoutDecorated(child, x, 0, x + w, getDecoratedMeasuredHeight(child))
            row.add(child to position)
            x += w
            rowHeight = maxOf(rowHeight, getDecoratedMeasuredHeight(child))
            inRow++
        }
        if (row.isNotEmpty()) closeRow()
        contentHeight = y + paddingBottom
    }

    override fun canScrollVertically() = scrollingEnabled

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, contentHeight - height)
        val consumed = (scrollOffset + dy).coerceIn(0, max) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }

    class Builder internal constructor() {
        private var scrolling = true
        private var gravity = Gravity.TOP
        private var resolver: IChildGravityResolver? = null
        private var maxInRow = 0
        private var orientation = HORIZONTAL
        private var strategy = STRATEGY_DEFAULT
        private var lastRow = false

        fun setScrollingEnabled(enabled: Boolean) = apply { scrolling = enabled }
        fun setChildGravity(gravity: Int) = apply { this.gravity = gravity }
        fun setGravityResolver(resolver: IChildGravityResolver) = apply { this.resolver = resolver }
        fun setMaxViewsInRow(max: Int) = apply { maxInRow = max }
        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }
        fun setRowStrategy(strategy: Int) = apply { this.strategy = strategy }
        fun withLastRow(withLastRow: Boolean) = apply { lastRow = withLastRow }
        fun build() = ChipsLayoutManager(scrolling, gravity, resolver, maxInRow, orientation, strategy, lastRow)
    }

    companion object {
        const val HORIZONTAL = 1
        const val VERTICAL = 2
        const val STRATEGY_DEFAULT = 1
        const val STRATEGY_FILL_VIEW = 2
        const val STRATEGY_FILL_SPACE = 4
        const val STRATEGY_CENTER = 5
        const val STRATEGY_CENTER_DENSE = 6

        @JvmStatic
        fun newBuilder(context: Context?) = Builder()
    }
}
