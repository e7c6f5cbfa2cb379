/*
 * Shows a mixed list where Product objects become product cells and FilterItem objects become
 * cells of whatever viewType they carry. Binding casts each item to the type its view type
 * implies, so the list must hold only Product and FilterItem objects.
 */
package app.garrolio.adapters

import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_PRODUCT_ITEM
import app.garrolio.diff.MixedItemDiffCallback
import app.garrolio.viewholders.ProductViewHolder
import app.pellavio.com.farmer.features.garrolio.data.FilterItem
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.list.ItemListAdapter

class GarroLioProductAdapter : ItemListAdapter<Any>(MixedItemDiffCallback()) {

    /**
     * Copied into each product holder's showOutOfStock on every bind, so a change reaches a row
     * only when that row is next bound.
     */
    private var quantityVisible: Boolean = false

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is FilterItem -> {
                item.viewType
            }
            else -> {
                GARROLIO_PRODUCT_ITEM.id
            }
        }
    }

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        if (getItemViewType(viewholder.bindingAdapterPosition) == GARROLIO_PRODUCT_ITEM.id) {
            (viewholder as ProductViewHolder).showOutOfStock = quantityVisible
            val item = getItem(viewholder.bindingAdapterPosition)
            bindItem(viewholder, item as Product)
        } else {
            val item = getItem(viewholder.bindingAdapterPosition)
            bindItem(viewholder, item as FilterItem)
        }
    }

    fun setQuantityVisible(show: Boolean) {
        this.quantityVisible = show
    }
}
