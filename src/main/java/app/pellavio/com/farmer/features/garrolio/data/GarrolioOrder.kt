/*
 * Maps one order from JSON, including its cart id, prices kept as strings, line items, coupon,
 * optional extra data and an optional error body. Unlike its sibling models it is not Parcelable.
 * Several fields are private, so only code inside this class can read them.
 */
package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

data class GarrolioOrder(var id: Long,
                           @SerializedName("cart_id") var cartId: String,
                           private var user: Long?,
                           private var vendor: Long,
                           private var address: Long?,
                           @SerializedName("full_display_address") private var displayAddress: String,
                           var status: String,
                           var price: String,
                           var discount: String,
                           @SerializedName("total_price") var totalPrice: String,
                           @SerializedName("order_details") var orderProducts: List<OrderProduct>,
                           @SerializedName("created_at") var createdAt: String?,
                           @SerializedName("delivered_on") var deliveredOn: String?,
                           var data: OrderData?,
                           var coupon: CouponInfo?,
                           var error: CartErrorBody?){
    /**
     * Each list groups the raw status strings for one outcome, so testing whether status is in a
     * list classifies an order. Any status found in none of the lists matches no group.
     */
    companion object{
        val ORDER_STATUS_CANCELED = listOf("VENDOR_CANCELLED", "USER_CANCELLED", "DEHAAT_CANCELLED")
        val ORDER_STATUS_FAILED = listOf("FAILED_DELIVERY")
        val ORDER_STATUS_DELIVERED = listOf("DELIVERED")
    }
}
