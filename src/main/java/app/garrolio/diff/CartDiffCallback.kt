/*
 * DiffUtil callback for cart entries: a matching id means the same entry, and its row is redrawn
 * only when the name or the quantity differs.
 */
package app.garrolio.diff

import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.list.ItemDiffCallback

class CartDiffCallback : ItemDiffCallback<Cart>() {
    override fun areContentsTheSame(oldItem: Cart, newItem: Cart): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.quantity == newItem.quantity
    }

    override fun areItemsTheSame(oldItem: Cart, newItem: Cart): Boolean {
        return oldItem.id == newItem.id
    }
}
