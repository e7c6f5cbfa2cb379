/*
 * Binds one product variant row. Active variants get a VariantSummary view model, then price,
 * savings and cart controls from the first inventory, then the product image. Inactive or null
 * variants hide the whole row. Click handling always goes through the shared clickListener, with
 * tags carrying the product and the variant or position. setProduct must run before bindData,
 * because the tags and the image read the product field at bind time.
 */
package app.ui.viewholders

import android.view.View
import android.widget.TextView
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Inventory
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.fresco.ImageRequest
import app.text.format.TextSpanUtils
import app.ui.extensions.hide
import app.ui.extensions.makeInvisible
import app.ui.extensions.show
import databinding.ProductVariantItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.MessageFormat
import variant.summary.VariantSummary

class VariantViewHolder(private val binding: ProductVariantItemBinding) :
    BaseViewHolder<Variant>(binding.root) {

    /**
     * Null until setProduct is called; tags and the image URL then fall back to null.
     */
    private var product: Product? = null

    /**
     * Tags the clicked view with the product id and adapter position so the shared listener can
     * identify the row.
     */
    private fun handleClick(view: View) {
        view.setTag(R.id.product_id, product?.id)
        view.setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
        clickListener?.onClick(view)
    }

    private fun bindDiscountPrice(
        binding: ProductVariantItemBinding,
        inventory: Inventory?
    ): TextView {
        // When the discount is above zero, the struck-through label shows the rs string followed
        // by the view model's inventoryName run through formatDecimal.
        val title = binding.discountPrice
        // The discount's string form is parsed as a float; a null inventory or discount counts as
        // 0. Zero or less leaves the label invisible.
        if ((inventory?.discount?.toString()?.toFloat() ?: 0f) > 0) {
            title.show()
            TextSpanUtils.setStrikeThrough(binding.discountPrice)
            title.text = MessageFormat.format(
                "{0} {1}",
                title.context.getString(R.string.rs),
                binding.viewModel?.inventoryName?.let { TextSpanUtils.formatDecimal(it) }
            )
        } else {
            title.makeInvisible()
        }
        return title
    }

    private fun bindSavings(binding: ProductVariantItemBinding, inventory: Inventory?) {
        // Shown value is price minus discount, each parsed from its string form. For example,
        // price 120 and discount 20 give 100, and a null discount leaves the full price.
        val savethis =
            inventory?.price.toString().toFloat() - (inventory?.discount?.toString()?.toFloat() ?: 0f)
        binding.detailText.text = MessageFormat.format(
            "{0} {1}",
            binding.detailText.context.getString(R.string.rs),
            TextSpanUtils.formatDecimal(savethis)
        )
    }

    private fun bindQuantity(binding: ProductVariantItemBinding, variant: Variant?) {
        binding.quantityLayout.setQuantity(quantity = variant?.quantity.toString())
    }

    private fun bindCartButton(binding: ProductVariantItemBinding, variant: Variant?) {
        // Only an exact quantity of 0 shows the add-to-cart button; any other value, including
        // null, shows the quantity stepper instead.
        when (variant?.quantity) {
            0 -> {
                binding.addToCart.show()
                binding.quantityLayout.hide()
            }

            else -> {
                binding.addToCart.hide()
                binding.quantityLayout.show()
                bindQuantity(binding, variant)
            }
        }
    }

    override fun bindData(data: Variant?) {
        // Only active == true binds content; false or null hides the parent layout.
        when (data?.active) {
            true -> {
                with(binding) {
                    viewModel = VariantSummary(data)
                    // Applies the new view model right away, so the manual view changes below are
                    // not overwritten by a later binding pass.
                    executePendingBindings()
                    // Listeners and tags are set only when an inventory list with at least one
                    // entry exists; otherwise the row keeps those from an earlier bind.
                    data.inventories?.let { inventoryList ->
                        val inventory = inventoryList.firstOrNull()
                        inventory?.let {
                            bindDiscountPrice(this, it)
                            bindSavings(this, inventory)
                            bindCartButton(binding, data)

                            with(addToCart) {
                                setOnClickListener(clickListener)
                                setTag(R.id.variant, data)
                                product?.let {
                                    setTag(R.id.product, it)
                                }
                            }
                            quantityLayout.apply {
                                setClickListener(clickListener)
                                bindTags(data.id, product?.let { it to data }, null)
                            }
                            rootLayout.setOnClickListener {
                                handleClick(it)
                            }
                        }
                    }
                    // The image always comes from the product, not the variant, with
                    // default_product as the placeholder.
                    CoroutineScope(Dispatchers.Main).launch {
                        imageLoader.bindFrescoImage(
                            productImage,
                            ImageRequest(product?.imageUrl, R.drawable.default_product)
                        )
                    }
                    parentLayout.show()

                }
            }

            else -> {
                binding.parentLayout.hide()

            }
        }
    }

    fun setProduct(product: Product) {
        this.product = product
    }
}
