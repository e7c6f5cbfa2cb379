/*
 * Products are the same item when ids match. They count as unchanged when name and quantity match,
 * so changes to other fields go unseen.
 */
package diffutil

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.garrolio.data.Product

/**
 * Implementation of the [androidx.recyclerview.widget.DiffUtil.ItemCallback] for a
 * [app.pellavio.com.farmer.features.garrolio.data.Product]
 */
class ProductDiffCallback: DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem.name == newItem.name && oldItem.quantity == newItem.quantity

    }
}
