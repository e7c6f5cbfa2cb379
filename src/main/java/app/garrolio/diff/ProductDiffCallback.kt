/*
 * Diffs products by id and redraws one when its name, quantity or variant list changes.
 */
package app.garrolio.diff

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.garrolio.data.Product

class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        // The first variant's quantity is checked as well; getOrNull turns an empty variant list
        // into null, so two empty lists match.
        return oldItem.name == newItem.name &&
                oldItem.quantity == newItem.quantity &&
                oldItem.productVariants == newItem.productVariants &&
                oldItem.productVariants.getOrNull(0)?.quantity == newItem.productVariants.getOrNull(0)?.quantity
    }

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem.id == newItem.id
    }
}
