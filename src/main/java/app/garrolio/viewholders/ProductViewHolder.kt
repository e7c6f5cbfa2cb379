/*
 * Binds one product card: name, brand, image, a nested variant list and an out-of-stock label. The
 * card's click carries the product id and the adapter position as view tags. showOutOfStock is
 * read both by the variant adapter and by the label logic, so it must be set before bindData.
 */
package app.garrolio.viewholders

import app.garrolio.adapters.VariantAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.farmer.viewholders.BaseViewHolder
import databinding.GarrolioProductListBinding
import extensions.hide
import extensions.enableNestedScroll as setNestedScrolling
import extensions.show
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductViewHolder(
    private val binding: GarrolioProductListBinding,
) : BaseViewHolder<Product>(binding.root) {
    /**
     * One variant adapter lasts for the holder's lifetime; it is reconfigured and given a new list
     * on each bind.
     */
    private val variantAdapter = VariantAdapter()
    var showOutOfStock: Boolean = false

    private fun bindVariants(binding: GarrolioProductListBinding, data: Product?) {
        variantAdapter.setSelected(showOutOfStock)
        variantAdapter.setProduct(data)
        variantAdapter.clickListener = clickListener
        binding.variantsList.run {
            layoutManager = LinearLayoutManager(this@ProductViewHolder.context)
            adapter = variantAdapter
            setNestedScrolling(false)
        }
    }

    /**
     * Returns true when no variant has a non-empty attribute list, including when the list is
     * empty; a null attribute list counts as empty.
     */
    private fun hasNoVariantAttributes(productVariants: List<Variant>): Boolean {
        for (variant in productVariants) {
            if (variant.attributes?.isNotEmpty() == true) {
                return false
            }
        }
        return true
    }

    override fun bindData(data: Product?) {
        binding.run {
            data?.let { product ->
                productName.text = product.name
                brandName.text = product.brand?.name
                val imagePath = product.imageUrl
                CoroutineScope(Dispatchers.Main).launch {
                        imageLoader.bindFrescoImage(
                            productImage,
                            ImageRequest(
                                imagePath,
                                R.drawable.default_product
                            )
                        )
                    }
                productLayout.run {
                    setOnClickListener(clickListener)
                    setTag(R.id.product_id, product.id)
                    // The position is read at bind time and stored under the position key for the
                    // click handler.
                    setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
                }
                bindVariants(binding, data)
                // The label is hidden whenever some variant has attributes; otherwise it shows
                // only when showOutOfStock is set.
                if (product.productVariants.isNotEmpty() &&
                    !hasNoVariantAttributes(data.productVariants)) {
                    outOfStockLabel.hide()
                } else {
                    if (showOutOfStock) {
                        outOfStockLabel.show()
                    } else {
                        outOfStockLabel.hide()
                    }
                }
                // The variants are submitted as a new list copy, after bindVariants has configured
                // the adapter.
                variantAdapter.submitList(data.productVariants.toList())
            }
        }
    }
}
