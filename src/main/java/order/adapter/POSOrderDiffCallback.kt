package order.adapter

import app.pellavio.com.farmer.features.order.data.POSOrder
import app.list.ItemDiffCallback

/**
 * DiffUtil callback for POS orders
 */
class POSOrderDiffCallback : ItemDiffCallback<POSOrder>() {
    override fun areItemsTheSame(oldItem: POSOrder, newItem: POSOrder): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * The whole order is compared, so any edit to the order redraws the row.
     */
    override fun areContentsTheSame(oldItem: POSOrder, newItem: POSOrder): Boolean {
        return oldItem == newItem
    }
}
