/*
 * Holds an order's optional shipping address, read from JSON key "address", and its vendor. Both
 * default to null.
 */
package app.pellavio.com.farmer.features.order.data

import app.pellavio.com.farmer.features.garrolio.data.GarrolioVendor
import app.pellavio.com.farmer.features.garrolio.data.ShippingAddress

data class OrderData(
    @com.google.gson.annotations.SerializedName("address")
    var shippingAddress: ShippingAddress? = null,
    var vendor: GarrolioVendor? = null
)
