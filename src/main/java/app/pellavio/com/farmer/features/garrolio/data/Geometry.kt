/*
 * Gson model of a place's geometry; location defaults to an empty Location.
 */
package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

data class Geometry(
    @field:SerializedName("location")
    val location: Location? = Location()
)
