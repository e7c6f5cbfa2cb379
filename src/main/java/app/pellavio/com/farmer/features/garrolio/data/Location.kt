/*
 * Maps a lat/lng pair from JSON. A missing coordinate stays null.
 */
package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

data class Location(@SerializedName("lat") var lat: Double? = null,
               @SerializedName("lng") var lng: Double? = null)
