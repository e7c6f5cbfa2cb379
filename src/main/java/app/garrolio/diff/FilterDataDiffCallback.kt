/*
 * Diffs filter entries by id. One counts as changed when its image URL, name or deep link differs,
 * and all other fields are ignored.
 */
package app.garrolio.diff

import app.pellavio.com.farmer.features.garrolio.data.FilterData
import app.list.ItemDiffCallback

class FilterDataDiffCallback : ItemDiffCallback<FilterData>() {
    override fun areContentsTheSame(oldItem: FilterData, newItem: FilterData): Boolean {
        return oldItem.imageUrl == newItem.imageUrl &&
                oldItem.name == newItem.name &&
                oldItem.deepLink == newItem.deepLink
    }

    override fun areItemsTheSame(oldItem: FilterData, newItem: FilterData): Boolean {
        return oldItem.id == newItem.id
    }
}
