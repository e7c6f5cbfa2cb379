package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

/**
 * The delivery address an order is shipped to, as the order's data block carries it.
 */
data class ShippingAddress(
    var id: Long? = null,
    @SerializedName("contact_name") var name: String? = null,
    @SerializedName("street_address_1") var line1: String? = null,
    @SerializedName("street_address_2") var line2: String? = null,
    @SerializedName("district") var city: String? = null,
    var state: String? = null,
    @SerializedName("pin_code") var pincode: String? = null,
    @SerializedName("contact_number") var contactNumber: String? = null
)
