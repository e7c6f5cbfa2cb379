/*
 * Binds one cart line: variant, product and brand names, product image, price block, quantity
 * control and delete button. When the cart's discount is above zero, the struck-through actual
 * price and a rounded percentage badge are shown; otherwise both are hidden. The main price line
 * always shows price minus discount. The delete button and the quantity control use the holder's
 * click listener and receive the cart id.
 */
package app.garrolio.viewholders

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.farmer.viewholders.BaseViewHolder
import databinding.TemplateGarrolioCartProductBinding
import app.ui.extensions.setIntegerDiscount
import extensions.setTextOrHide
import app.text.format.TextSpanUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.MessageFormat
import kotlin.math.roundToInt

class CartProductViewHolder(
    private val binding: TemplateGarrolioCartProductBinding
) : BaseViewHolder<Cart>(binding.root) {

    private fun bindPrice(binding: TemplateGarrolioCartProductBinding, cart: Cart) {
        // Discount and price go through toString().toFloat(), so any value whose text parses as a
        // number works. Text that doesn't parse throws NumberFormatException.
        val hasDiscount = cart.discount.toString().toFloat() > 0
        when (hasDiscount) {
            true -> {
                binding.discount.visibility = View.VISIBLE
                binding.discountPrice.run {
                    text = MessageFormat.format(
                        "{0} {1}", context.getString(R.string.rs),
                        TextSpanUtils.formatDecimal(cart.actualPrice)
                    )
                    visibility = View.VISIBLE

                    TextSpanUtils.setStrikeThrough(binding.discountPrice)
                }
                // The percentage comes from calculatePercentage(price, discount). roundToInt
                // rounds to the nearest integer with halves going up, e.g. 12.5 becomes 13.
                val discountPercent: Float =
                    getAppUtilities().calculatePercentage(
                        cart.price.toString().toFloat(),
                        cart.discount.toString().toFloat()
                    )

                binding.discount.setIntegerDiscount(
                    discountPercent.roundToInt()
                )
            }
            false -> {
                // Both views are hidden explicitly, since an earlier bind of this holder may have
                // made them visible.
                binding.discount.visibility = View.GONE
                binding.discountPrice.visibility = View.GONE
            }
        }
    }

    private fun bindDiscount(binding: TemplateGarrolioCartProductBinding, cart: Cart) {
        // Writes price minus discount to variantPrice. For example, price 500 and discount 50 give
        // 450 before formatDecimal and the currency prefix are applied.
        binding.variantPrice.text = MessageFormat.format(
            "{0} {1}", binding.variantPrice.context.getString(R.string.rs),
            TextSpanUtils.formatDecimal(cart.price.toString().toFloat() - cart.discount.toString().toFloat())
        )
    }

    private fun showQuantityControl(binding: TemplateGarrolioCartProductBinding, cart: Cart) {
        // The quantity control is made visible on every bind, then given the cart's quantity as
        // text.
        binding.quantityLayout.visibility = View.VISIBLE
        bindQuantity(binding, cart)
    }

    private fun bindQuantity(binding: TemplateGarrolioCartProductBinding, cart: Cart) {
        binding.quantityLayout.setQuantity(cart.quantity.toString())
    }

    override fun bindData(data: Cart?) {
        data?.let { cart ->
            binding.run {
                variantName.setTextOrHide(cart.name)
                productName.setTextOrHide(cart.productName)
                brandName.setTextOrHide(cart.brandName)

                CoroutineScope(Dispatchers.Main).launch {
                    imageLoader.bindFrescoImage(
                        productImage, ImageRequest(
                            cart.imageUrl, placeholderResId = R.drawable.default_product
                        )
                    )
                }

                bindPrice(binding, cart)
                bindDiscount(binding, cart)
                showQuantityControl(binding, cart)

                deleteVariant.let {
                    it.setOnClickListener(clickListener)
                    it.setTag(R.id.product_id, cart.id)
                }

                quantityLayout.run {
                    setClickListener(clickListener)

                    bindTags(cart.id, null, cart)
                }
            }
        }
    }
}
