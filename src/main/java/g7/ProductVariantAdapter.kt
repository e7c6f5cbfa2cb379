/*
 * Lists product variants, all rows using one view type, and hands each VariantViewHolder the
 * selected product before the base adapter binds the variant.
 */
package g7

import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes
import app.garrolio.diff.VariantDiffCallback
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.list.ItemListAdapter
import app.ui.viewholders.VariantViewHolder

class ProductVariantAdapter : ItemListAdapter<Variant>(VariantDiffCallback()) {


    private var selectedProduct : Product? = null

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        // Every position reports the same view type, and this cast relies on that type producing a
        // VariantViewHolder.
        val variantViewHolder = viewholder as VariantViewHolder
        // While no product has been set, holders receive none.
        selectedProduct?.let { variantViewHolder.setProduct(it) }


        super.onBindViewHolder(viewholder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return ViewHolderTypes.ViewType.PRODUCT_VARIANT_BOTTOM_SHEET_ITEM.id
    }

    /**
     * Rows already bound keep their old product until they are bound again.
     */
    fun setSelectedProduct(product: Product) {
        selectedProduct = product;
    }


}
