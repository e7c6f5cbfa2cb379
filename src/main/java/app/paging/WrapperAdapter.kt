/*
 * Wraps another RecyclerView adapter and passes its view types, ids, view creation, binding and
 * recycling through unchanged. While the loading flag is set, it adds one extra row after the
 * original's items, holding a centered ProgressBar. Positions 0 until original.itemCount map
 * directly to the original, and the loading row sits at position original.itemCount. The flag
 * should change only through showLoading, so that the insert and remove notifications match
 * getItemCount.
 */
package app.paging

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the original adapter's items, plus a loading row at the end while showLoading is on. The
 * original's changes reach this adapter through ScrollToTopHelper's data observer.
 */
@Suppress("UNCHECKED_CAST")
class WrapperAdapter(private val original: RecyclerView.Adapter<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var showLoading = false

    fun originalAdapter(): RecyclerView.Adapter<*> = original

    fun showLoading(show: Boolean) {
        if (showLoading == show) return
        showLoading = show
        // The loading row's position equals the original's count. With 10 items it is inserted or
        // removed at position 10, so the original's count must not change between the flag flip
        // and this notification.
        if (show) notifyItemInserted(original.itemCount) else notifyItemRemoved(original.itemCount)
    }

    private fun isLoadingRow(position: Int) = showLoading && position == original.itemCount

    /**
     * For example, 10 original items with loading on gives 11.
     */
    override fun getItemCount(): Int = original.itemCount + if (showLoading) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (isLoadingRow(position)) LOADING_VIEW_TYPE else original.getItemViewType(position)

    override fun getItemId(position: Int): Long =
        if (isLoadingRow(position)) RecyclerView.NO_ID else original.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != LOADING_VIEW_TYPE) return original.onCreateViewHolder(parent, viewType)
        val row = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }
        // Nothing binds this holder, because both onBindViewHolder overloads skip the loading row.
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isLoadingRow(position)) {
            (original as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (!isLoadingRow(position)) {
            (original as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // This checks the view type rather than the position, because a recycled holder may no
        // longer have a valid adapter position.
        if (holder.itemViewType != LOADING_VIEW_TYPE) {
            (original as RecyclerView.Adapter<RecyclerView.ViewHolder>).onViewRecycled(holder)
        }
    }

    companion object {
        /**
         * If the original adapter ever returned this same type, onCreateViewHolder would build
         * progress rows for its items.
         */
        private const val LOADING_VIEW_TYPE = Int.MIN_VALUE + 1
    }
}
