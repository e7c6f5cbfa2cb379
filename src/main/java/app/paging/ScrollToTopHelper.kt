package app.paging

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.paging.ScrollToTopController.LoadMoreCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Requests more items while scrolling and shows or hides the scroll to top button.
 */
class ScrollToTopHelper internal constructor(
    private val recyclerView: RecyclerView,
    private val callbacks: LoadMoreCallback,
    private val threshold: Int,
    enabled: Boolean,
    private val scrollToTopButton: FloatingActionButton?
) : ScrollToTopController() {

    /**
     * Stays null when disabled or when there was no adapter; data changes are then not observed.
     */
    private var wrapperAdapter: WrapperAdapter? = null

    /**
     * Builder for [ScrollToTopHelper].
     */
    class Builder(
        private val recyclerView: RecyclerView,
        private val callbacks: LoadMoreCallback
    ) {
        /**
         * Load when no more than this many items remain past the visible ones.
         */
        private var threshold = 3
        private var enabled = true

        private var scrollToTopButton: FloatingActionButton? = null

        fun setEnabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        fun setScrollToTopButton(scrollToTop: FloatingActionButton): Builder {
            scrollToTopButton = scrollToTop
            return this
        }

        /**
         * Builds the controller.
         * @exception IllegalStateException if Adapter is not set or LayoutManager is not set.
         */
        fun build(): ScrollToTopController {
            if (recyclerView.adapter == null) {
                throw IllegalStateException("Adapter needs to be set!")
            } else if (recyclerView.layoutManager == null) {
                throw IllegalStateException("LayoutManager needs to be set on the RecyclerView")
            }
            return ScrollToTopHelper(
                recyclerView,
                callbacks,
                threshold,
                enabled,
                scrollToTopButton
            )
        }
    }

    /**
     * Scroll listener.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            checkLoadMore()
        }
    }

    /**
     * Data observer that forwards changes of the original adapter to the wrapper adapter
     */
    private val dataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {

        // Positions are forwarded unchanged, so the wrapper keeps the original's indices for its
        // items.
        override fun onChanged() {
            wrapperAdapter?.notifyDataSetChanged()
            onDataChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            wrapperAdapter?.notifyItemRangeChanged(positionStart, itemCount)
            onDataChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            wrapperAdapter?.notifyItemRangeChanged(positionStart, itemCount, payload)
            onDataChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            wrapperAdapter?.notifyItemRangeInserted(positionStart, itemCount)
            onDataChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            wrapperAdapter?.notifyItemMoved(fromPosition, toPosition)
            onDataChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            wrapperAdapter?.notifyItemRangeRemoved(positionStart, itemCount)
            onDataChanged()
        }
    }

    /**
     * Initialization of scroll listener and a wrapper adapter
     */
    init {
        recyclerView.addOnScrollListener(scrollListener)
        if (enabled) {
            val original = recyclerView.adapter
            if (original != null) {
                wrapperAdapter = WrapperAdapter(original)
                // The loading row is shown only while more pages may follow.
                wrapperAdapter?.showLoading(!callbacks.isLastPage())
                // The observer goes on the original adapter, so its changes reach the wrapper and
                // rerun the check.
                original.registerAdapterDataObserver(dataObserver)
                recyclerView.adapter = wrapperAdapter
            }
        }
        // Runs once at attach, so an empty list requests its first page right away.
        checkLoadMore()
    }

    /**
     * Requests more items near the end of the list and shows or hides the scroll to top button.
     */
    private fun checkLoadMore() {
        recyclerView.layoutManager?.run {
            val visibleItems = recyclerView.childCount
            val totalItems = itemCount
            val firstVisibleItem = if (this is LinearLayoutManager) {
                findFirstVisibleItemPosition()
            } else {
                // Other layout managers fail here during construction, since init runs this check.
                throw IllegalStateException("LayoutManager needs to subclass LinearLayoutManager")
            }
            // Example: 20 items, 5 visible, firstVisibleItem 12: 20 - 5 = 15 <= 12 + 3, so more
            // are requested. An empty list always requests.
            if (totalItems - visibleItems <= firstVisibleItem + threshold
                || totalItems == 0
            ) {
                if (!callbacks.isLoading() && !callbacks.isLastPage()) {
                    callbacks.onLoadMore()
                }
            }
            // Hidden on an empty list or when firstVisibleItem is 0.
            scrollToTopButton?.visibility =
                if (totalItems == 0 || firstVisibleItem == 0) View.GONE else
                    View.VISIBLE
        }
    }

    /**
     * Method called when data changed.
     */
    private fun onDataChanged() {
        // Refresh the loading row, then recheck so a new page can request the next one without a
        // scroll.
        wrapperAdapter?.showLoading(!callbacks.isLastPage())
        checkLoadMore()
    }

    /**
     * method to restore original adapter
     * @param adapter is the original adapter that is to be set in the recycler view.
     */
    private fun restoreAdapter(adapter: RecyclerView.Adapter<*>) {
        // Setting the adapter drops the current views, so the first view's position and pixel
        // offset are saved first.
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is LinearLayoutManager) {
            val pos = layoutManager.findFirstVisibleItemPosition()
            val firstView = layoutManager.findViewByPosition(pos)
            var dx = 0
            var dy = 0

            if (firstView != null) {
                // When v2() is true, the offset is measured from the right and bottom edges
                // instead.
                if (!layoutManager.reverseLayout) {
                    dx = firstView.left
                    dy = firstView.top
                } else {
                    dx = firstView.right - recyclerView.width
                    dy = firstView.bottom - recyclerView.height
                }
            }

            recyclerView.adapter = adapter
            // Negated for reverse layout, where the offset is measured from the end edge, so the
            // saved view returns to its earlier pixel offset.
            val offset = if (layoutManager.orientation == RecyclerView.HORIZONTAL) dx else dy
            layoutManager.scrollToPositionWithOffset(pos, if (layoutManager.reverseLayout) -offset else offset)

        }
    }

    /**
     * Detach method to unregister observer and set original adapter.
     */
    override fun detach() {
        recyclerView.removeOnScrollListener(scrollListener)
        // Restores only if the wrapper is still installed; an adapter set elsewhere is left alone.
        if (recyclerView.adapter is WrapperAdapter) {
            (recyclerView.adapter as WrapperAdapter?)?.originalAdapter().run {
                // Unregister before restoring so the original's later changes no longer reach the
                // wrapper.
                this?.unregisterAdapterDataObserver(dataObserver)
                if (this != null) {
                    restoreAdapter(this)
                }
            }
        }
    }
}
