/*
 * Shows one related product in a list row: its name, brand and image, plus the price details of
 * its first variant when it has variants. bindData sets the plain fields and starts the image
 * load. It then either calls bindVariantDetails or blanks the four price views. Finally it tags
 * the sub-container with the product id and adapter position for the shared clickListener.
 */
package app.home.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.text.format.TextSpanUtils
import app.ui.extensions.setDecimalDiscount
import com.facebook.drawee.drawable.ScalingUtils
import databinding.UserCropRelatedProductBinding
import io.ak1.pix.R as PixR
import java.text.MessageFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductViewHolder(private val binding: UserCropRelatedProductBinding) : BaseViewHolder<Product>(binding.root) {

    private fun UserCropRelatedProductBinding.bindVariantDetails(product: Product) {
        // Only the first variant, its first attribute and its first inventory entry are shown.
        val productVarient = product.productVariants[0]
        variantName.text = productVarient.attributes[0].name
        TextSpanUtils.setStrikeThrough(discountPrice)
        val inventory = productVarient.inventories
        // Price is checked non-null here, so its string form parses as a number; a null discount
        // becomes the text "null", which toFloatOrNull turns into null and then 0.
        if (!inventory.isNullOrEmpty() && inventory[0]?.price != null) {
            val priceInfo = inventory[0]
            // Selling price is the listed price minus the discount
            val disc = "${priceInfo?.price}".toFloat() - ("${priceInfo?.discount}".toFloatOrNull() ?: 0f)
            variantPrice.text = MessageFormat.format("{0} {1}", variantPrice.context.getString(R.string.rs), TextSpanUtils.formatDecimal(disc))
            priceInfo?.price?.let {
                discountPrice.text = MessageFormat.format("{0} {1}", discountPrice.context.getString(R.string.rs), TextSpanUtils.formatDecimal(it))
            }
            // The discount view shows whatever calculatePercentage returns for the listed price
            // and the discount, passed through setDecimalDiscount.
            discount.setDecimalDiscount(
                getAppUtilities().calculatePercentage(
                    "${priceInfo?.price}".toFloat(),
                    "${priceInfo?.discount}".toFloatOrNull() ?: 0f
                )
            )
        }
    }

    private fun UserCropRelatedProductBinding.setProductImage(product: Product) {
        val url = product.imageUrl
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(productImage, ImageRequest(url, R.drawable.default_product, placeholder = ScalingUtils.ScaleType.FIT_XY))
        }
    }

    override fun bindData(data: Product?) {
        data?.let {
            with(binding) {
                with(data) {
                    productName.text = data.name
                    brandName.text = data.brand?.name
                    setProductImage(data)
                    // Without variants, the variant name, price and discount views are
                    // cleared.
                    if (!data.productVariants.isNullOrEmpty()) {
                        bindVariantDetails(data)
                    } else {
                        variantName.text = ""
                        variantPrice.text = ""
                        discountPrice.text = ""
                        discount.text = ""
                    }

                    binding.cropRelatedProductSubContainer.apply {
                        setTag(R.id.product_id, data.id)
                        setTag(PixR.id.position, bindingAdapterPosition)
                        setOnClickListener(clickListener)
                    }
                }
            }
        }
    }
}
