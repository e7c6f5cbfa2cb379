package filterdiff

import app.list.ItemDiffCallback
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail

/**
 * Diff for the master list of a filter screen: one row per filter type, changed when its
 * selection (or any other field) changes.
 */
class MasterFilterDiffCallback : ItemDiffCallback<FilterDetail>() {
    override fun areItemsTheSame(oldItem: FilterDetail, newItem: FilterDetail): Boolean =
        oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: FilterDetail, newItem: FilterDetail): Boolean =
        oldItem == newItem
}
