/*
 * Pairs an order's shipping address, from JSON key address, with its vendor.
 */
package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

data class OrderData(
    @SerializedName("address") var shippingAddress: ShippingAddress?,
    var vendor: GarrolioVendor?
)
