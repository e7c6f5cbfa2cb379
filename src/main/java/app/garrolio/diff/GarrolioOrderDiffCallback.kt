/*
 * Diffs orders by id and redraws one only when its number of order products changes; changes to
 * other fields keep the old row contents.
 */
package app.garrolio.diff

import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.list.ItemDiffCallback

class GarrolioOrderDiffCallback : ItemDiffCallback<GarrolioOrder>() {
    override fun areContentsTheSame(
        oldItem: GarrolioOrder,
        newItem: GarrolioOrder
    ): Boolean {
        return oldItem.orderProducts.size == newItem.orderProducts.size
    }

    override fun areItemsTheSame(
        oldItem: GarrolioOrder,
        newItem: GarrolioOrder
    ): Boolean {
        return oldItem.id == newItem.id
    }
}
