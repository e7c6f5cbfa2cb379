package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * location defaults to an empty Location, not null, though null is still allowed.
 */
data class Geometry(
    @field:c_2("location")
    val location: Location? = Location()
)
