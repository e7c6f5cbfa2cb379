/*
 * Binds one product card in a list. A product with no variants gets a reduced layout with only the
 * info button. Otherwise the card shows add-to-cart and the variant name, and the first variant's
 * first inventory supplies the struck-through amount, the discount percentage and the price after
 * discount. Views that trigger actions get the shared clickListener and carry product, variant and
 * metadata as view tags, so one listener can tell rows apart. The image is loaded last in a
 * coroutine on the main dispatcher. Holders are reused, so each branch sets visibility both ways
 * rather than relying on layout defaults.
 */
package belrotra.adapter

import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Inventory
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import com.facebook.drawee.drawable.ScalingUtils
import databinding.ProductCropDiseaseBinding2
import extensions.hide
import app.ui.extensions.makeInvisible
import app.ui.extensions.setIntegerDiscountWithNewline
import extensions.show
import app.text.format.TextSpanUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import variant.summary.VariantSummary
import app.farmer.viewholders.BaseViewHolder
import java.text.MessageFormat
import kotlin.math.roundToInt

class CropDiseaseProductsVH(private val binding: ProductCropDiseaseBinding2) :
    BaseViewHolder<Product>(binding.root) {
    override fun bindData(dataItem: Product?) {
        val pf: ProductCropDiseaseBinding2 = this.binding
        if (dataItem != null) {
            // With no variants the else-branch views are hidden and the savings text is cleared;
            // the variant block below is then skipped because getOrNull(0) yields null.
            if (dataItem.productVariants.isEmpty()) {
                pf.knowInfo.show()
                pf.addToCart.hide()
                pf.variantName.hide()
                pf.treatment.makeInvisible()
                pf.discount.makeInvisible()
                pf.savings.text = ""
                pf.quantityLayout.makeInvisible()
            } else {
                pf.knowInfo.hide()
                pf.addToCart.show()
                pf.variantName.show()
                showVariantArrow(pf.variantName, dataItem.productVariants)
            }
            pf.setVariable(46, dataItem)
            pf.executePendingBindings()
            pf.knowInfo.setOnClickListener(clickListener)
            // The product id is stored under R.id.product_id on both the info button and the card,
            // so clickListener can read which product was tapped.
            pf.knowInfo.setTag(R.id.product_id, dataItem.id)
            pf.cardView.setOnClickListener(clickListener)
            pf.cardView.setTag(R.id.product_id, dataItem.id)

            dataItem.productVariants?.getOrNull(0)?.let { variant ->

                pf.disease = VariantSummary(variant)
                pf.executePendingBindings()

                variant.inventories?.getOrNull(0)?.let { inventory ->
                    bindDiscount(pf, inventory)
                    bindSavings(pf, inventory)
                }
                // bindAddToCart runs after the variant-name block, so it decides the final
                // visibility of add-to-cart and the quantity layout.
                bindAddToCart(pf, variant)
                bindTags(pf.addToCart, variant,dataItem)
                bindTags(pf.variantName, variant,dataItem)
                val quantity = pf.quantityLayout
                quantity.setClickListener(clickListener)
                quantity.bindTags(variant.id, Pair(dataItem, variant), null, itemId)
            }
            loadImage(pf, dataItem)
        }
    }

    private fun loadImage(
        pf: ProductCropDiseaseBinding2,
        dataItem: Product,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                pf.productImage,
                ImageRequest(
                    dataItem.imageUrl,
                    R.drawable.default_product,
                    placeholder = ScalingUtils.ScaleType.FIT_XY
                )
            )
        }
    }

    private fun bindDiscount(
        pf: ProductCropDiseaseBinding2,
        inventory: Inventory?,
    ) {
        val treatment = pf.treatment

        // Any value above zero shows the struck-through amount and the rounded discount
        // percentage.
        val discount = inventory?.discount?.toString()?.toFloat() ?: 0f

        if (discount > 0) {
            treatment.show()
            pf.discount.apply {
                TextSpanUtils.setStrikeThrough(this)
                show()
                // The struck-through text is the rs string followed by the formatted inventoryName
                // of pf.disease.
                text = MessageFormat.format(
                    "{0} {1}", context.getString(R.string.rs),
                    pf.disease?.inventoryName?.let { TextSpanUtils.formatDecimal(it) }
                )
            }

            // The discount percentage of the price is rounded to the nearest integer before display.
            treatment.setIntegerDiscountWithNewline(
                getAppUtilities().calculatePercentage(
                    inventory?.price.toString().toFloat(),
                    discount
                ).roundToInt()
            )
        } else {
            treatment.makeInvisible()
            pf.discount.makeInvisible()
        }
    }

    private fun bindSavings(
        pf: ProductCropDiseaseBinding2,
        inventory: Inventory?,
    ) {
        val price = inventory?.price.toString().toFloat()
        val discount = inventory?.discount?.toString()?.toFloat() ?: 0f
        // Price minus discount, e.g. a price of 250 and a discount of 50 give 200, shown after the
        // rs string.
        val save = price - discount
        pf.savings.text = MessageFormat.format(
            "{0} {1}", pf.savings.context.getString(R.string.rs), TextSpanUtils.formatDecimal(save)
        )
    }

    private fun bindTags(
        view: TextView,
        variant: Variant?,
        product: Product?,
    ) {
        // Tags for a null itemId, type or metaData are not written, so a reused view keeps
        // whatever those tags held before.
        view.apply {
            setOnClickListener(clickListener)
            setTag(R.id.variant, variant)
            setTag(R.id.product, product)
            setTag(R.id.item_name, product?.name)
            itemId?.let {
                setTag(R.id.data_type_id, it)
            }
            type?.let {
                setTag(R.id.view_type, it)
            }
            metaData?.let { metadata ->
                setTag(R.id.component_name, metadata.title)
                setTag(R.id.data_type, metadata.dataType)
                // The position key comes from the io.ak1.pix R class and holds index.
                setTag(io.ak1.pix.R.id.position, index)
            }
        }
    }


    private fun showVariantArrow(
        variant: TextView,
        listOfVariant: List<Variant>,
    ) {
        // The arrow goes in the end (right) slot only when there is more than one variant, e.g.
        // three variants show it and one does not.
        variant.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (listOfVariant.size == 1) 0 else R.drawable.ic_arrow_down_green, 0
        )
    }

    private fun bindAddToCart(
        pf: ProductCropDiseaseBinding2,
        variantDomains: Variant?,
    ) {

        // A quantity of 0 shows the add-to-cart button; any other value, including a null
        // quantity, shows the quantity layout with that value.
        if (variantDomains?.quantity == 0) {
            pf.addToCart.show()
            pf.quantityLayout.makeInvisible()
        } else {
            pf.addToCart.hide()
            pf.quantityLayout.show()
            bindQuantity(pf, variantDomains)
        }
    }

    private fun bindQuantity(
        pf: ProductCropDiseaseBinding2,
        variantDomains: Variant?,
    ) {
        pf.quantityLayout.apply {
            // setQuantity takes the text form of the count.
            setQuantity(variantDomains?.quantity.toString())
        }
    }
}
