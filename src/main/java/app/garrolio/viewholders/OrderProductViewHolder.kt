/*
 * Binds one product line of an order: its name, brand, first variant attribute, image and prices.
 * When there is a discount, the list price is shown struck through beside a percentage badge. The
 * price shown as paid is the price minus the discount.
 */
package app.garrolio.viewholders

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.OrderProduct
import app.farmer.viewholders.BaseViewHolder
import databinding.OrderProductBinding
import app.ui.extensions.setIntegerDiscount
import extensions.setTextOrHide
import app.text.format.TextSpanUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class OrderProductViewHolder(
    private val binding: OrderProductBinding,
) : BaseViewHolder<OrderProduct>(binding.root) {

    private fun bindPrice(binding: OrderProductBinding, data: OrderProduct) {
        binding.run {
            discount.also {
                // The badge and the struck-through list price appear only for a positive discount;
                // a zero or negative discount hides both.
                if (data.discount.toFloat() > 0.0F) {
                    it.visibility = View.VISIBLE
                    actualPrice.visibility = View.VISIBLE
                    actualPrice.text = currencyFormatter.formatRupeesText(data.price)
                    // The badge gets the rounded result of calculatePercentage on price and
                    // discount: a result of 12.6 shows as 13.
                    discount.setIntegerDiscount(
                        getAppUtilities().calculatePercentage(
                            data.price.toFloat(),
                            data.discount.toFloat()
                        ).roundToInt()
                    )
                    actualPrice.apply {
                        TextSpanUtils.setStrikeThrough(this)
                    }
                } else {
                    it.visibility = View.GONE
                    actualPrice.visibility = View.GONE
                }
            }
        }
    }

    private fun bindImage(binding: OrderProductBinding, data: OrderProduct) {
        val imagePath = data.product?.imageUrl
        // The image is bound in a coroutine on the main dispatcher, and the request passes the
        // path together with default_product.
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                binding.productImage,
                ImageRequest(
                    imagePath,
                    R.drawable.default_product
                )
            )
        }
    }

    private fun bindDiscount(binding: OrderProductBinding, data: OrderProduct) {
        // The price shown is the price minus the discount, so 500 and 50 give 450. It goes through
        // formatDecimal before the rupee formatting.
        val price = data.price.toFloat() - data.discount.toFloat()
        binding.productPrice.text = currencyFormatter.formatRupeesText(TextSpanUtils.formatDecimal(price))
    }

    private fun bindAttributes(binding: OrderProductBinding, data: OrderProduct) {
        // Only the first attribute value's name is shown. A null or empty attribute list hides the
        // variant line.
        data.variantAttributes?.attributeValues?.let {
            if (it.isEmpty()) {
                binding.productVariant.visibility = View.GONE
            } else {
                binding.productVariant.visibility = View.VISIBLE
                binding.productVariant.text = it[0].name
            }
        } ?: run {
            binding.productVariant.visibility = View.GONE
        }
    }

    override fun bindData(data: OrderProduct?) {
        binding.run {
            data?.let {
                bindPrice(binding, it)
                bindDiscount(binding, it)
                productName.setTextOrHide(it.productName)
                productBrand.setTextOrHide(it.brand)
                bindAttributes(binding, it)
                bindImage(binding, data)
            }
        }
    }
}
