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
     * Only the product count is compared, so edits that keep the count do not redraw the row.
     */
    override fun areContentsTheSame(oldItem: POSOrder, newItem: POSOrder): Boolean {
        return oldItem.orderProducts.size == newItem.orderProducts.size
    }
}
