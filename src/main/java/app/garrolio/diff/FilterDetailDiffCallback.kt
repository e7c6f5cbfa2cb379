/*
 * Diffs filter detail rows by id. A change in name, selection state, type or total count redraws
 * the row, so toggling isSelected alone refreshes it.
 */
package app.garrolio.diff

import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.list.ItemDiffCallback

class FilterDetailDiffCallback : ItemDiffCallback<FilterDetail>() {
    override fun areContentsTheSame(oldItem: FilterDetail, newItem: FilterDetail): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.type == newItem.type &&
                oldItem.totalCount == newItem.totalCount
    }

    override fun areItemsTheSame(oldItem: FilterDetail, newItem: FilterDetail): Boolean {
        return oldItem.id == newItem.id
    }
}
