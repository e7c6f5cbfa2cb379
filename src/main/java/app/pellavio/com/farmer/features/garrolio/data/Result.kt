package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * The place of a place-details answer: its address parts, the address as one line and where it
 * lies.
 */
data class Result(
    @field:c_2("address_components")
    val addressComponents: ArrayList<AddressComponents> = arrayListOf(),
    @field:c_2("formatted_address")
    val formattedAddress: String? = null,
    @field:c_2("geometry")
    val geometry: Geometry? = Geometry()
)
