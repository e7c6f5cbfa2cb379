/*
 * Shows cart feed items, and each row's cell type comes from the item's own viewType, so one list
 * can mix cell kinds.
 */
package app.garrolio.adapters

import app.garrolio.diff.GarroLioCartDiffCallback
import app.pellavio.com.farmer.features.garrolio.data.GarroLioCartFeedItem
import app.list.ItemListAdapter

class GarroLioCartAdapter : ItemListAdapter<GarroLioCartFeedItem>(GarroLioCartDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.id
    }

}
