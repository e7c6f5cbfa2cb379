package app.paging

import androidx.recyclerview.widget.RecyclerView

/**
 * Base for load-more pagination on a RecyclerView.
 */
abstract class ScrollToTopController {

    /**
     * Creates a [ScrollToTopHelper.Builder].
     */
    companion object {

        /**
         * The builder's build() throws unless the RecyclerView already has an adapter and a layout
         * manager.
         */
        fun create(
            recyclerView: RecyclerView,
            callback: LoadMoreCallback
        ): ScrollToTopHelper.Builder {
            return ScrollToTopHelper.Builder(recyclerView, callback)
        }
    }

    /**
     * Abstract method to detach
     */
    abstract fun detach()

    /**
     * Callbacks used to decide when more list items are loaded.
     */
    interface LoadMoreCallback {
        // Called only when isLoading() and isLastPage() both return false.
        fun onLoadMore()

        fun isLoading(): Boolean

        fun isLastPage(): Boolean
    }
}
