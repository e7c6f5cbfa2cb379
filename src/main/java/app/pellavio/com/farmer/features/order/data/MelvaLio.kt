/*
 * A Parcelable place record with a name, address, optional location and optional phone number.
 * Gson reads two of its fields from snake_case keys.
 */
package app.pellavio.com.farmer.features.order.data

import android.os.Parcelable
import app.pellavio.com.farmer.rest.response.Location
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MelvaLio(
    var name: String,
    @com.google.gson.annotations.SerializedName("full_address")
    var fullAddress: String,
    val location: Location?,
    @com.google.gson.annotations.SerializedName("phone_number")
    val phoneNumber: String?
) : Parcelable
