/*
 * Diffs a list that mixes products and filter items. Products match by id and count as changed on
 * name, quantity or variants.
 */
package app.garrolio.diff

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.garrolio.data.FilterItem
import app.pellavio.com.farmer.features.garrolio.data.Product

class MixedItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is Product && newItem is Product) {
            oldItem.name == newItem.name &&
                    oldItem.quantity == newItem.quantity &&
                    oldItem.productVariants == newItem.productVariants
        } else if (oldItem is FilterItem && newItem is FilterItem) {
            // Any two filter items count as the same unchanged item, so a filter row is kept as it
            // is.
            true
        } else {
            // A product paired with a filter item, or any other pair of types, is treated as
            // different.
            false
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is Product && newItem is Product) {
            oldItem.id == newItem.id
        } else if (oldItem is FilterItem && newItem is FilterItem) {
            true
        } else {
            false
        }
    }
}
