package app.pellavio.com.farmer.features.order.data

import app.pellavio.com.farmer.features.garrolio.data.OrderProduct

/**
 * Totals and timestamps stay strings; user, createdAt and data may be null, dehaatCenter may not.
 */
data class POSOrder(
    var id: Long,
    @qp.c_2("cart_id")
    var cartId:String,
    var user: Long? = null,

    @qp.c_2("total_price")
    var totalPrice:String,

    @qp.c_2("order_details")
    var orderProducts: List<OrderProduct>,

    @qp.c_2("created_at")
    var createdAt:String? = null,

    var data:OrderData? = null,

    @qp.c_2("dehaat_center")
    var dehaatCenter:MelvaLio
)
