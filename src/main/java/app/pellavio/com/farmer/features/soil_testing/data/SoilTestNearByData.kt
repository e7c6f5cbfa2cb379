/*
 * Gson-mapped nearby soil-test entry, made Parcelable by @Parcelize. Only phoneNumber maps to a
 * differently named key; the other fields use their property names, and location is the only
 * non-null field.
 */
package app.pellavio.com.farmer.features.soil_testing.data

import android.os.Parcelable
import app.pellavio.com.farmer.rest.response.Location
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class SoilTestNearByData(
    var id: Long?,
    var created_at: String?,
    var updated_at: String?,
    var name: String?,
    var address: String?,
    var location: Location,
    var testing_radius: Float?,
    var distance: Float?,
    @SerializedName("phone_number") var phoneNumber: String?
) : Parcelable
