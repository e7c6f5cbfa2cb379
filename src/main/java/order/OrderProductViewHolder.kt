/*
 * Binds one ordered-product row: price, name, brand, first variant attribute and image. A null
 * product changes nothing, so the row keeps what it showed before. Otherwise the text fields are
 * filled directly, and the variant label and image go to helpers.
 */
package order

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.OrderProduct
import databinding.OrderProductBinding
import app.fresco.ImageRequest
import com.facebook.drawee.drawable.ScalingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.text.format.TextSpanUtils
import extensions.setTextOrHide
import app.farmer.viewholders.BaseViewHolder

class OrderProductViewHolder(private val binding: OrderProductBinding) : BaseViewHolder<OrderProduct>(binding.root) {

    private fun setImage(orderProduct: OrderProduct) {
        // The image request runs in a new coroutine on the main thread, using the default product
        // drawable as the placeholder, scaled CENTER_INSIDE.
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                binding.productImage,
                ImageRequest(
                    url = orderProduct.product?.imageUrl,
                    placeholderResId = R.drawable.default_product,
                    placeholder = ScalingUtils.ScaleType.CENTER_INSIDE
                )
            )
        }
    }

    private fun setVariantAttributes(orderProduct: OrderProduct) {
        val variantAttributes = orderProduct.variantAttributes?.attributeValues

        // A missing attribute list and an empty one both hide the label. Otherwise only the first
        // attribute's name is shown, so a product with three attributes shows one.
        if (variantAttributes == null) {
            binding.productVariant.visibility = View.GONE
        } else {
            if (variantAttributes.isEmpty()) {
                binding.productVariant.visibility = View.GONE
            } else {
                binding.productVariant.visibility = View.VISIBLE
                binding.productVariant.text = variantAttributes[0].name
            }
        }

    }

    override fun bindData(orderProduct: OrderProduct?) {
        orderProduct?.let { orderProduct ->
            binding.productPrice.text = currencyFormatter.formatRupeesText(TextSpanUtils.formatDecimal(orderProduct.price))
            binding.productName.setTextOrHide(orderProduct.productName)
            binding.productBrand.setTextOrHide(orderProduct.brand)
            setVariantAttributes(orderProduct)
            setImage(orderProduct)
        }
    }
}
