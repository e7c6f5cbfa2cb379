/*
 * Lists a product's variants in one cell type. Before the superclass binds, it pushes the
 * adapter-wide product and selected flag into each VariantViewHolder. The setters only change
 * state, so rows see new values when they are next bound.
 */
package app.garrolio.adapters

import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_PRODUCT_VARIANT
import app.garrolio.diff.VariantDiffCallback
import app.garrolio.viewholders.VariantViewHolder
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.list.ItemListAdapter

class VariantAdapter : ItemListAdapter<Variant>(VariantDiffCallback()) {

    private var selected: Boolean = false
    private var product: Product? = null

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        val variantViewHolder = viewholder as VariantViewHolder
        product?.let { variantViewHolder.setProduct(it) }
        // Product and quantity state are set before super.onBindViewHolder, so they are in place
        // when the superclass binds the variant.
        variantViewHolder.setQuantityEnabled(selected)
        super.onBindViewHolder(viewholder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return GARROLIO_PRODUCT_VARIANT.id
    }

    fun setSelected(isSelected: Boolean) {
        this.selected = isSelected
    }

    fun setProduct(product: Product?) {
        this.product = product
    }
}
