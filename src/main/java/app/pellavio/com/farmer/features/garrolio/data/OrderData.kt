package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both the address and the vendor may be null, so check before use.
 */
data class OrderData(
    @c_2("address") var shippingAddress: ShippingAddress?,
    var vendor: GarrolioVendor?
)
