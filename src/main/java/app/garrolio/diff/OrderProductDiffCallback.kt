/*
 * Diffs order products by id and treats one as changed only when its product name differs.
 */
package app.garrolio.diff

import app.pellavio.com.farmer.features.garrolio.data.OrderProduct
import app.list.ItemDiffCallback

class OrderProductDiffCallback : ItemDiffCallback<OrderProduct>() {
    override fun areContentsTheSame(oldItem: OrderProduct, newItem: OrderProduct): Boolean {
        return oldItem.productName == newItem.productName
    }

    override fun areItemsTheSame(oldItem: OrderProduct, newItem: OrderProduct): Boolean {
        return oldItem.id == newItem.id
    }
}
