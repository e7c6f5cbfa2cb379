package app.ui.extensions

import android.view.View
import databinding.RecyclerviewLayoutBinding

/**
 * The empty state of a paged list: when the first page comes back empty the list's "no record"
 * text shows the message in place of the list; any later page, or any row, shows the list.
 */
object EmptyStateHelper {

    fun showEmptyState(view: RecyclerviewLayoutBinding, isListEmpty: Boolean, listPage: Int, message: String) {
        val empty = isListEmpty && listPage <= 0
        view.noRecordText.text = message
        view.noRecordText.visibility = if (empty) View.VISIBLE else View.GONE
        view.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    fun update(view: RecyclerviewLayoutBinding, isEmpty: Boolean, currentPage: Int, message: String) =
        showEmptyState(view, isEmpty, currentPage, message)

    fun updateEmptyState(binding: RecyclerviewLayoutBinding, isEmpty: Boolean, pageIndex: Int, emptyText: String) =
        showEmptyState(binding, isEmpty, pageIndex, emptyText)
}

fun RecyclerviewLayoutBinding.showEmptyState(isEmpty: Boolean, page: Int, message: String) =
    EmptyStateHelper.showEmptyState(this, isEmpty, page, message)
