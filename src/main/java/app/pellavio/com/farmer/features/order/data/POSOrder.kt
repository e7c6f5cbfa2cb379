/*
 * An order record read by Gson, with snake_case keys mapped to the cart id, total, product lines,
 * creation time and dehaat_center, which is parsed into a MelvaLio. The total price and creation
 * time stay strings.
 */
package app.pellavio.com.farmer.features.order.data

import app.pellavio.com.farmer.features.garrolio.data.OrderProduct

data class POSOrder(
    var id: Long,
    @com.google.gson.annotations.SerializedName("cart_id")
    var cartId:String,
    var user: Long? = null,

    @com.google.gson.annotations.SerializedName("total_price")
    var totalPrice:String,

    @com.google.gson.annotations.SerializedName("order_details")
    var orderProducts: List<OrderProduct>,

    @com.google.gson.annotations.SerializedName("created_at")
    var createdAt:String? = null,

    var data:OrderData? = null,

    @com.google.gson.annotations.SerializedName("dehaat_center")
    var dehaatCenter:MelvaLio
)
