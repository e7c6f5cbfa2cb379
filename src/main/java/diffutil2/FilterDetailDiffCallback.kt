/*
 * Matches FilterDetail rows by name, so names act as unique keys, and redraws a row only when its
 * isSelected flag flips.
 */
package diffutil2

import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.list.ItemDiffCallback

class FilterDetailDiffCallback: ItemDiffCallback<FilterDetail>() {
    override fun areItemsTheSame(oldItem: FilterDetail, newItem: FilterDetail): Boolean = oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: FilterDetail, newItem: FilterDetail): Boolean = oldItem.isSelected == newItem.isSelected
}
