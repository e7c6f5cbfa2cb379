package app.cart

import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.CartPriceSummary
import app.pellavio.com.farmer.features.garrolio.data.CouponInfo
import app.pellavio.com.farmer.features.garrolio.data.Garrolio

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Utility class to calculate price-related information for the cart.
 *
 * This class encapsulates logic for calculating total price, discounts,
 * delivery fees, and handling coupon application.
 */
class CartPriceCalculator {

    // Price-related properties
    private var price: Float = 0f
        private set
    private var discount = 0f
        private set
    private var totalPrice: Float = 0f
        private set
    private var deliveryFee: String? = null
    private var couponInfo: CouponInfo? = null

    /**
     * Calculates the delivery fee based on the selected garrolio vendor details.
     *
     * @param garrolio The garrolio data containing vendor details.
     * @param cartItemList The list of cart items for the user.
     */
    private fun updateDeliveryFee(garrolio: Garrolio?, cartItemList: List<Cart>) {
        // Find the index of the vendor with the ID matching the first cart item
        val selectedIndex =
            garrolio?.vendorDetails?.indexOfFirst { it.id == cartItemList.firstOrNull()?.vendorId }
                ?: -1

        // Set the delivery fee based on the found index
        deliveryFee = if (selectedIndex != -1) {
            // indexOfFirst gave a valid index here, so get cannot go out of range.
            garrolio?.vendorDetails?.get(selectedIndex)?.shippingCharges
        } else {
            null
        }
    }

    /**
     * Calculates the total price, discount, and delivery fee for the cart.
     *
     * @param garrolio The garrolio data containing delivery details.
     * @param cartItemList The list of items in the cart.
     * @param coupon An optional coupon to apply.
     */
    fun calculate(
        garrolio: Garrolio?,
        cartItemList: List<Cart>,
        coupon: Coupon?
    ) {
        // Initialize price-related properties
        price = 0f
        // Totals are reset so repeated calls don't add onto earlier results.
        discount = 0f
        totalPrice = 0f

        // Update delivery fee before calculating prices
        updateDeliveryFee(garrolio, cartItemList)

        // Calculate base prices and discounts for each cart item
        cartItemList.forEach { cartItem ->
            val discountedPrice = cartItem.price - (cartItem.discount ?: 0f)

            // Accumulate price and discount based on quantity
            price += cartItem.price * cartItem.quantity
            discount += (cartItem.discount ?: 0f) * cartItem.quantity
            // Example: price 100, discount 10, quantity 3 gives price 300, discount 30 and
            // totalPrice 270. A fee of "20.00" makes it 290, and a coupon of "50" makes it 240.
            totalPrice += discountedPrice * cartItem.quantity
        }

        // Incorporate delivery fee into the total price
        totalPrice += (deliveryFee ?: "0.00").toFloat()

        // Apply coupon discount if available
        coupon?.let {
            couponInfo = CouponInfo(it.couponCode, it.discount ?: "")
            // An empty or non-numeric coupon discount subtracts nothing; the total is not clamped
            // at zero.
            totalPrice -= couponInfo?.discount?.toFloatOrNull() ?: 0f
        } ?: run {
            couponInfo = null // Reset coupon info if none is provided
        }
    }

    /**
     * Adds delivery address details to a JSON object.
     *
     * @param jsonObject The [JsonObject] to which the address details will be added.
     * @param address The [DeliveryAddress] containing the delivery address details.
     * @return The updated [JsonObject] with the address details, or null if the address is null.
     */
    fun addAddressToJson(jsonObject: JsonObject, address: DeliveryAddress?): JsonObject? {
        // Without an address, null is returned and jsonObject is left unchanged.
        address?.let {
            jsonObject.addProperty("address", it.id)
            jsonObject.addProperty("full_display_address", it.fullDisplayAddress)
        } ?: return null

        return jsonObject
    }

    /**
     * Adds order details from the cart items to a JSON object.
     *
     * @param jsonObject The [JsonObject] to which the order details will be added.
     * @param cartId The unique identifier for the cart.
     * @param cartItemList The list of [Cart] items to be included in the order.
     * @return The updated [JsonObject] containing the order details.
     */
    fun addOrderDetailsToJson(
        jsonObject: JsonObject,
        cartId: String,
        cartItemList: List<Cart>
    ): JsonObject {
        val gson = Gson() // Create a Gson instance for JSON serialization
        val orderDetails = JsonArray() // Initialize a JSON array for order details

        // Iterate through each cart item to add details to the order
        cartItemList.forEach { cartItem ->
            val orderItem = JsonObject()
            orderItem.addProperty("product_variant", cartItem.id)
            orderItem.addProperty("quantity", cartItem.quantity)
            // Price and discount are line totals (unit value times quantity), not unit values.
            orderItem.addProperty("price", cartItem.price * cartItem.quantity)
            orderItem.addProperty("discount", (cartItem.discount ?: 0f) * cartItem.quantity)
            orderDetails.add(orderItem)
        }

        // Add order details and metadata to the JSON object
        jsonObject.add("order_details", orderDetails)
        // cartItemList must not be empty, or indexing [0] throws.
        jsonObject.addProperty("vendor", cartItemList[0].vendorId) // Add vendor information
        // These totals come from the last calculate or applyPriceSummary call, so one of them must
        // run first.
        jsonObject.addProperty("total_price", totalPrice) // Add total price
        jsonObject.addProperty("price", price) // Add base price
        jsonObject.addProperty("discount", discount) // Add discount
        jsonObject.addProperty("cart_id", cartId) // Add cart ID
        // With no coupon, toJsonTree(null) writes a JSON null.
        jsonObject.add("coupon", gson.toJsonTree(couponInfo)) // Add coupon information

        return jsonObject
    }

    /**
     * Adds the delivery fee to a JSON object.
     *
     * @param jsonObject The [JsonObject] to which the delivery fee will be added.
     * @return The updated [JsonObject] with the delivery fee, or null if the delivery fee is not set.
     */
    fun addDeliveryFeeToJson(jsonObject: JsonObject): JsonObject? {
        // Returns null and leaves jsonObject unchanged when no fee is set.
        return deliveryFee?.let { fee ->
            jsonObject.addProperty("delivery_fee", fee)
            jsonObject
        }
    }

    /**
     * Server-computed values replace the locally calculated ones.
     */
    fun applyPriceSummary(cartPriceSummary: CartPriceSummary, coupon: Coupon?) {
        price = cartPriceSummary.price
        discount = cartPriceSummary.discount
        // An unparsable netPrice becomes 0.
        totalPrice = cartPriceSummary.netPrice.toFloatOrNull() ?: 0F
        deliveryFee = cartPriceSummary.deliveryFee
        couponInfo = coupon?.let {
            CouponInfo(it.couponCode, it.discount ?: "")
        }
    }

    /**
     * Values use Float.toString, for example "270.0".
     */
    fun getDiscount(): String = discount.toString()
    fun getDeliveryFee(): String? = deliveryFee
    fun getPrice(): String = price.toString()

    fun getTotalPrice(): String = totalPrice.toString()
}
