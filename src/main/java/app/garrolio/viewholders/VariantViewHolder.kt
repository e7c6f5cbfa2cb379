/*
 * Binds one product variant into a row: the price with a struck-through amount, a discount
 * percent, savings, and either an add button or a quantity picker. bindData reads the product and
 * quantityEnabled fields, so setProduct and setQuantityEnabled have to be called before it for the
 * row to reflect them. A null or inactive variant hides the whole group. An active variant with no
 * inventory shows the group but skips the price and control binding. Clicks on the action button,
 * quantity view and row carry the variant, product and position as tags for clickListener.
 */
package app.garrolio.viewholders

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Inventory
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.text.format.TextSpanUtils
import app.ui.extensions.setIntegerDiscount
import databinding.ProductVariantsBinding
import java.text.MessageFormat
import kotlin.math.roundToInt
import variant.summary.VariantSummary

class VariantViewHolder(private val binding: ProductVariantsBinding) :
    BaseViewHolder<Variant>(binding.root) {

    /**
     * These default to false and null, so until they are set the controls stay hidden and no
     * product tag is attached.
     */
    private var quantityEnabled: Boolean = false
    private var product: Product? = null

    override fun bindData(data: Variant?) {
        if (data != null && data.isActive()) {
            // Only the first inventory is used. Empty or null inventories skip
            // the price and controls binding.
            val inventory = data.inventories?.firstOrNull()
            // executePendingBindings applies the new listener to the bound views at once, not on a
            // later frame.
            binding.listener = VariantSummary(data)
            binding.executePendingBindings()
            if(inventory != null) {
                bindPriceAndDiscount(binding, inventory)
                bindSavings(binding, inventory)
                bindQuantityControls(binding, data)
                binding.actionButton.run {
                    setOnClickListener(clickListener)
                    setTag(R.id.variant, data)
                    product?.let {
                        setTag(R.id.product, it)
                    }
                }

                binding.quantityView.run {
                    setClickListener(clickListener)
                    // The pair is null when setProduct was never called.
                    bindTags(data.id, product?.let { it to data }, null)
                }

                binding.mRoot.setOnClickListener {
                    onItemClick(it)
                }
            }
            binding.group.visibility = View.VISIBLE
        } else {
            binding.group.visibility = View.GONE
        }
    }

    /**
     * Only a later bindData applies the change; a row that is already bound keeps its current
     * controls.
     */
    fun setQuantityEnabled(quantityEnabled: Boolean) {
        this.quantityEnabled = quantityEnabled
    }

    fun setProduct(product: Product) {
        this.product = product
    }

    private fun onItemClick(view: View) {
        view.setTag(R.id.product_id, product?.id)
        // bindingAdapterPosition is NO_POSITION (-1) when the holder is no longer bound to an
        // item.
        view.setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
        clickListener?.onClick(view)
    }

    private fun bindPriceAndDiscount(binding: ProductVariantsBinding, inventory: Inventory?) {
        // A null discount becomes the text "null", which toFloat rejects with
        // NumberFormatException. A discount of zero or less hides both discount views.
        if ("${inventory?.discount}".toFloat() > 0f) {
            binding.nameText.visibility = View.VISIBLE
            TextSpanUtils.setStrikeThrough(binding.discountPrice)
            binding.discountPrice.run {
                visibility = View.VISIBLE
                text = MessageFormat.format(
                    "{0} {1}",
                    context.getString(R.string.rs),
                    binding.listener?.inventoryName?.let { TextSpanUtils.formatDecimal(it) }
                )

                val f = getAppUtilities().calculatePercentage(
                    "${inventory?.price}".toFloat(),
                    "${inventory?.discount}".toFloat()
                )

                // roundToInt rounds to the nearest whole number, so 12.6 becomes 13. It throws if
                // the percentage is NaN.
                val discountPercent = f.roundToInt()
                binding.nameText.setIntegerDiscount(discountPercent)
            }
        } else {
            binding.nameText.visibility = View.GONE
            binding.discountPrice.visibility = View.GONE
        }
    }

    private fun bindSavings(binding: ProductVariantsBinding, inventory: Inventory?) {
        // With price 500 and discount 100, the savings are 400, shown after the currency string.
        val savings = "${inventory?.price}".toFloat() - "${inventory?.discount}".toFloat()

        binding.unitText.text = MessageFormat.format(
            "{0} {1}",
            binding.unitText.context.getString(R.string.rs),
            TextSpanUtils.formatDecimal(savings)
        )
    }

    // Shows the add button while nothing is selected, otherwise the quantity picker.
    private fun bindQuantityControls(binding: ProductVariantsBinding, variant: Variant?) {
        if (quantityEnabled) {
            // A quantity of 0 shows the add button. Any other quantity, and a null variant, shows
            // the picker with that number.
            if (variant != null && variant.quantity == 0) {
                binding.actionButton.visibility = View.VISIBLE
                binding.quantityView.visibility = View.GONE
            } else {
                binding.actionButton.visibility = View.GONE
                binding.quantityView.visibility = View.VISIBLE
                setQuantityText(binding, variant)
            }
        } else {
            binding.actionButton.visibility = View.GONE
            binding.quantityView.visibility = View.GONE
        }
    }

    private fun setQuantityText(binding: ProductVariantsBinding, variant: Variant?) {
        // A null variant gives the text "null".
        binding.quantityView.setQuantity(variant?.quantity.toString())
    }
}
