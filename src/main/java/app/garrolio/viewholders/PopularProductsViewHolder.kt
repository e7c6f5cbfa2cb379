/*
 * Binds one popular-product tile: image, names, price with discount and savings, and either an add
 * button or a quantity stepper. Only the first variant and that variant's first inventory are
 * used. With no variant, the price, savings, buttons and stepper are left as they were. Click
 * targets carry tags (variant, product, product id, position) that the shared click listener reads
 * to know what was tapped. The variant summary is set on the binding before pricing because
 * bindPrice reads its inventoryName.
 */
package app.garrolio.viewholders

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Inventory
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.text.format.TextSpanUtils
import app.ui.extensions.setIntegerDiscount
import com.facebook.drawee.drawable.ScalingUtils
import databinding.PopularProductItemBinding
import java.text.MessageFormat
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import variant.summary.VariantSummary

class PopularProductsViewHolder(private val binding: PopularProductItemBinding) :
    BaseViewHolder<Product>(binding.root) {

    override fun bindData(item: Product?) {
        item ?: return
        binding.apply {
            discountText.text = item.name
            productName.text = item.brand?.name
            loadProductImage(this, item)
            val variant = item.productVariants.getOrNull(0)
            variant?.let {
                // executePendingBindings applies the summary at once, so later reads of
                // binding.item and the data-bound views see this variant.
                binding.item = VariantSummary(variant)
                binding.executePendingBindings()
                val inventory = variant.inventories?.getOrNull(0)
                inventory?.let {
                    bindPrice(binding, inventory)
                    bindSavings(binding, inventory)
                }
                bindAvailability(binding, variant)
                addButton.apply {
                    setOnClickListener(clickListener)
                    setTag(R.id.variant, variant)
                    setTag(R.id.product, item)
                }
                quantity.apply {
                    // The stepper gets the holder's listener and tags keyed by variant id that
                    // carry the product and variant pair.
                    clickListener = this@PopularProductsViewHolder.clickListener
                    bindTags(variant.id, Pair(item, variant), null)
                }
            }
            productContainer.apply {
                setOnClickListener(clickListener)
                setTag(R.id.product_id, item.id)
                // The position is read at bind time, so it reflects the adapter position this item
                // had when it was bound.
                setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
            }
        }
    }

    private fun bindPrice(binding: PopularProductItemBinding, inventory: Inventory?) {
        binding.productPrice.apply {
            // A discount above zero shows both the price and the struck-through discountPrice;
            // zero or less hides both.
            if ((inventory?.discount).toString().toFloat() > 0) {
                visibility = View.VISIBLE
                binding.discountPrice.apply {
                    TextSpanUtils.setStrikeThrough(this)
                    visibility = View.VISIBLE
                    text = MessageFormat.format(
                        "{0} {1}", context.getString(R.string.rs),
                        binding.item?.inventoryName?.let { TextSpanUtils.formatDecimal(it) })
                }

                // The percentage is rounded to the nearest whole number before being shown, e.g.
                // 12.5 becomes 13.
                setIntegerDiscount(getAppUtilities().calculatePercentage((inventory?.price).toString().toFloat(), (inventory?.discount).toString().toFloat()).roundToInt())
            } else {
                visibility = View.GONE
                binding.discountPrice.visibility = View.GONE
            }
        }
    }

    private fun bindSavings(binding: PopularProductItemBinding, inventory: Inventory?) {
        binding.sellerText.run {
            // Savings is price minus discount, e.g. price 250 and discount 200 give 50, shown
            // after the rs string.
            val savings = (inventory?.price).toString()
                .toFloat() - (inventory?.discount).toString().toFloat()
            text = MessageFormat.format(
                "{0} {1}", context.getString(R.string.rs),
                TextSpanUtils.formatDecimal(savings)
            )
        }
    }

    private fun bindAvailability(binding: PopularProductItemBinding, variant: Variant?) {
        // Only a quantity of exactly 0 shows the add button. Any other value shows the
        // quantity stepper.
        if (variant?.quantity == 0) {
            binding.addButton.visibility = View.VISIBLE
            binding.quantity.visibility = View.GONE
        } else {
            binding.addButton.visibility = View.GONE
            binding.quantity.visibility = View.VISIBLE
            bindQuantity(binding, variant)
        }
    }

    private fun bindQuantity(binding: PopularProductItemBinding, variant: Variant?) {
        // The quantity is passed as text, e.g. 3 becomes "3".
        binding.quantity.setQuantity((variant?.quantity).toString())
    }

    private fun loadProductImage(binding: PopularProductItemBinding, item: Product) {
        // The load runs in a coroutine on the main dispatcher, with default_product passed
        // alongside the URL and FIT_XY as the placeholder scale type.
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                binding.productImage,
                ImageRequest(item.imageUrl, R.drawable.default_product, placeholder = ScalingUtils.ScaleType.FIT_XY)
            )
        }
    }
}
