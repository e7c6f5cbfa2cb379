package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * The delivery address an order is shipped to, as the order's data block carries it.
 */
data class ShippingAddress(
    var id: Long? = null,
    @c_2("contact_name") var name: String? = null,
    @c_2("street_address_1") var line1: String? = null,
    @c_2("street_address_2") var line2: String? = null,
    @c_2("district") var city: String? = null,
    var state: String? = null,
    @c_2("pin_code") var pincode: String? = null,
    @c_2("contact_number") var contactNumber: String? = null
)
