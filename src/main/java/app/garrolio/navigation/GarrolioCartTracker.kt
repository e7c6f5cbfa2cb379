/*
 * Handles clicks on product views by reading ids, quantity, product, variant and cart data from
 * view tags. Each cart click first builds analytics params and sends a Mixpanel event, then hands
 * the cart change to AddToCartUtils. Params come from the cart data when present, otherwise from
 * product and variant; with neither, no event is sent but the cart action still runs. Product card
 * clicks open the detail screen as a fragment or inside GarrolioActivity. Tags read with a
 * non-null cast must hold the expected type, or the cast throws.
 */
package app.garrolio.navigation

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import analytics.MixpanelUtils
import app.cart.AddToCartUtils
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.list.ScreenTracker
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.navigation.FragmentNavigator
import app.navigation.FragmentTransactionData

/**
 * Handles cart actions triggered from product views and tracks them in analytics.
 *
 * This tracker:
 *  - Removes cart items, adds products and changes quantities
 *  - Sends the matching analytics events
 *  - Opens the product detail screen
 *
 * Views are expected to carry the required data as view tags.
 */
class GarrolioCartTracker(
    private val fragmentHandler: FragmentNavigator,
    private val activityHandler: ActivityRouter,
    private val addToCartUtils: AddToCartUtils,
    private val mixpanelUtils: MixpanelUtils,
    context: Context
) : ScreenTracker(context) {

    /**
     * Deletes the item whose id is the view's product_id tag, without sending any analytics event.
     */
    fun onProductIdClick(v: View) {
        addToCartUtils.deleteCartItem(id = v.getTag(R.id.product_id) as Long)
    }

    /**
     * additionalParams are merged last, so they override same-named keys; for example, a "source"
     * entry there replaces the source argument.
     */
    fun onAddToCartWithCropClick(
        v: View,
        source: String,
        cropName: String = "",
        cropProblem: String = "",
        additionalParams: HashMap<String, Any>? = null
    ) {
        val product = v.getTag(R.id.product) as Product
        val variant = v.getTag(R.id.variant) as Variant

        val params = buildAnalyticsParams(product, variant, null)?.apply {
            addCropParams(this, source, cropName, cropProblem)
            additionalParams?.let { putAll(it) }
        }

        trackEvent("Add To Cart Click", params)

        // The event is already sent before validateCartItem runs, whatever its outcome.
        addToCartUtils.validateCartItem(product, variant)
    }

    /**
     * Passes the tagged quantity minus one; for example, a tag of 1 passes 0 to changeQuantity.
     */
    fun onQuantityDecreaseClick(
        v: View,
        source: String = "",
        additionalParams: HashMap<String, Any>? = null
    ) {
        val variantId = v.getTag(R.id.variant_id) as Long
        var quantity = v.getTag(R.id.quantity) as Int

        // When present, the cart data wins over product and variant in buildAnalyticsParams.
        val cart = v.getTag(R.id.cart_data) as Cart?

        val product = v.getTag(R.id.product) as Product?
        val variant = v.getTag(R.id.variant) as Variant?

        val params = buildAnalyticsParams(product, variant, cart = cart)?.apply {
            addCropParams(this, source, "", "")
            additionalParams?.let { putAll(it) }
        }

        trackEvent("Remove From Cart Click", params)

        quantity--
        addToCartUtils.changeQuantity(variantId, quantity)
    }

    fun onQuantityIncreaseClick(
        v: View,
        source: String = "",
        additionalParams: HashMap<String, Any>? = null
    ) {
        val variantId = v.getTag(R.id.variant_id) as Long
        var quantity = v.getTag(R.id.quantity) as Int

        val cart = v.getTag(R.id.cart_data) as Cart?

        val product = v.getTag(R.id.product) as Product?
        val variant = v.getTag(R.id.variant) as Variant?

        val params = buildAnalyticsParams(product, variant, cart = cart)?.apply {
            addCropParams(this, source, "", "")
            additionalParams?.let { putAll(it) }
        }

        // Uses the same event name as onAddToCartWithCropClick, so both kinds of click are counted
        // under one event.
        trackEvent("Add To Cart Click", params)

        // For example, a tagged quantity of 2 is sent as 3.
        quantity++
        addToCartUtils.changeQuantity(variantId, quantity)
    }

    fun onProductCardClick(v: View, isOpenMic: Boolean = false) {
        // Going through toString accepts a Long, an Int or a numeric String tag; a null tag
        // becomes "null", and toLong then throws NumberFormatException.
        val productId = v.getTag(R.id.product_id).toString().toLong()
        // An id of 0 is treated as no product, and the click is ignored.
        if (productId != 0L) {
            // isOpenMic picks a standalone GarrolioActivity instead of the in-place fragment.
            if (isOpenMic) {
                openProductDetailActivity(productId)
            } else {
                openProductDetailFragment(productId)
            }
        }
    }

    /**
     * Sends the id under "product_variant_id" to ProductDetailTabsFragment in the current
     * activity.
     */
    private fun openProductDetailFragment(productVariantId: Long) {
        fragmentHandler.navigate(
            from = activity,
            transactionData = FragmentTransactionData(
                "ProductDetailTabsFragment",
                bundle = bundleOf(
                    "product_variant_id" to productVariantId
                )
            )
        )
    }

    /**
     * Adds "fragment_tag" so GarrolioActivity knows to host ProductDetailTabsFragment with the
     * same id key.
     */
    private fun openProductDetailActivity(productVariantId: Long) {
        activityHandler.startTargetActivity(
            sourceActivity = activity,
            activityTransactionData = ActivityTransactionData("GarrolioActivity",
                bundle = bundleOf(
                    "fragment_tag" to "ProductDetailTabsFragment",
                    "product_variant_id" to productVariantId
                )
            )
        )
    }

    /**
     * A missing brand or category becomes an empty string. The variant is only null-checked and
     * none of its fields are read. Returns null when there is no cart and product or variant is
     * missing, which makes trackEvent skip the event.
     */
    private fun buildAnalyticsParams(
        product: Product?,
        variant: Variant?,
        cart: Cart?
    ): HashMap<String, Any>? = when {
        cart != null -> hashMapOf(
            "TemplateID" to cart.productId,
            "Brand" to (cart.brandName ?: ""),
            "ProductTemplateName" to cart.productName,
            "ProductCategory" to (cart.categoryName ?: "")
        )

        product != null && variant != null -> hashMapOf(
            "TemplateID" to product.id,
            "Brand" to (product.brand?.name ?: ""),
            "ProductTemplateName" to product.name,
            "ProductCategory" to (product.category?.name ?: "")
        )

        else -> null
    }

    /**
     * An empty string means the value is absent, so the quantity paths, which pass empty crop
     * values, can add at most "source".
     */
    private fun addCropParams(
        params: HashMap<String, Any>,
        source: String,
        cropName: String,
        cropProblemName: String
    ) {
        if (cropName.isNotEmpty()) params["CropName"] = cropName
        if (cropProblemName.isNotEmpty()) params["CropProblemName"] = cropProblemName
        if (source.isNotEmpty()) params["source"] = source
    }

    /**
     * A null params map means no event is sent.
     */
    private fun trackEvent(eventName: String, params: HashMap<String, Any>?) {
        params?.let { mixpanelUtils.trackEvent(eventName, it) }
    }
}
