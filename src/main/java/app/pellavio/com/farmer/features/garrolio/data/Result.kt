package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

/**
 * The place of a place-details answer: its address parts, the address as one line and where it
 * lies.
 */
data class Result(
    @field:SerializedName("address_components")
    val addressComponents: ArrayList<AddressComponents> = arrayListOf(),
    @field:SerializedName("formatted_address")
    val formattedAddress: String? = null,
    @field:SerializedName("geometry")
    val geometry: Geometry? = Geometry()
)
