/*
 * Adds product variants to a locally stored cart that holds items from only one vendor at a time,
 * and keeps that vendor's id in preferences alongside the database rows. validateCartItem compares
 * the vendor of the variant's first inventory with the stored vendor. If they differ, it asks for
 * confirmation and then, on an IO coroutine, clears the cart, inserts the item and stores the new
 * vendor; otherwise it inserts the item directly. changeQuantity updates or deletes rows by
 * variant id.
 */
package app.cart

import android.content.Context

import androidx.fragment.app.FragmentActivity

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DialogUtils

import dagger.hilt.android.internal.managers.FragmentComponentManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToCartUtils(
    private val context: Context,
    private val dialogUtils: DialogUtils,
    private val appPreference: AppPreferences,
    private var databaseUtils: DatabaseUtils
) {
    /**
     * Resolved once, at construction, and used for dialogs and strings; the cast fails if the
     * found activity is not a FragmentActivity.
     */
    private val activity = FragmentComponentManager.findActivity(context) as FragmentActivity

    private fun createCartItem(variant: Variant, product: Product) {
        // A variant with no inventories is skipped without notice; only the first inventory
        // supplies the price, discount and vendor.
        if (variant.inventories.isNullOrEmpty()) return
        with(variant) {
            with(product) {
                val inventory = variant.inventories[0]
                val price = inventory?.price.toString().toFloat()
                val discount = inventory?.discount?.toString()?.toFloat() ?: 0f
                val vendorId = inventory?.vendor?.id ?: 0L
                val attribute = variant.attributes.firstOrNull()?.name
                // Each new row starts at quantity 1, with price and actualPrice equal. The row id
                // is the variant id and productId is the product's id.
                val cartItem = Cart(
                    id = variant.id,
                    name = attribute,
                    imageUrl = imageUrl,
                    quantity = 1,
                    discount = discount,
                    price = price,
                    actualPrice = price,
                    productName = name,
                    brandName = brand?.name,
                    categoryName = category?.name,
                    vendorId = vendorId,
                    productId = id
                )
                saveCartItem(cartItem)
            }
        }
    }

    fun changeQuantity(id: Long, quantity: Int) {
        // A quantity of zero removes the row rather than storing 0.
        if (quantity == 0) {
            deleteCartItem(id)
        } else {
            updateCartItemQuantity(id, quantity)
        }
    }

    fun validateCartItem(singleProduct: Product, data: Variant) {
        val inventory = data.inventories?.firstOrNull()
        // If the first inventory has no vendor, nothing is added.
        inventory?.vendor?.let { vendor ->
            val vendorId = vendor.id
            //check if current cart is from same vendor
            val dbVendorId = getStoredVendorId()
            // -1 means no vendor is stored yet, so the dialog appears only when the cart already
            // belongs to a different vendor.
            if (dbVendorId != -1L && dbVendorId != vendorId) {
                //reset and add new
                activity.getString(R.string.cart_reset_alert_message).let { message ->
                    dialogUtils.showConfirmDialog(
                        activity,
                        message,
                        activity.getString(R.string.okay),
                        activity.getString(R.string.cancel),
                        {
                            // refreshCart suspends, so the confirmed path runs in a new IO
                            // coroutine. The order of clear, insert and store vendor keeps the old
                            // vendor's items out of the new cart.
                            CoroutineScope(Dispatchers.IO).launch {
                                refreshCart()
                                createCartItem(data, singleProduct)
                                //store vendor
                                storeVendorId(vendorId)
                            }
                        })
                }
            } else {
                //add item to cart
                createCartItem(data, singleProduct)
                //store vendor
                if (dbVendorId == -1L) {
                    // The vendor is written only with the first item; adding more items from the
                    // same vendor leaves it unchanged.
                    storeVendorId(vendorId)
                }
            }
        }
    }

    private fun getStoredVendorId(): Long {
        return appPreference.cartVendorId
    }

    private fun saveCartItem(cartItem: Cart) {
        databaseUtils.insertToCart(cartItem)
    }

    private fun storeVendorId(id: Long) {
        appPreference.cartVendorId = id
    }

    private fun updateCartItemQuantity(id: Long, quantity: Int) {
        databaseUtils.updateCartItem(id, quantity)
    }

    fun deleteCartItem(id: Long) {
        databaseUtils.deleteItem(id)
    }

    suspend fun refreshCart() {
        databaseUtils.clearCart()
    }
}
