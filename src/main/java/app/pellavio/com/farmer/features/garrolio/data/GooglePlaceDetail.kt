/*
 * Gson model of a place-details response mapping attributions, result and status JSON keys; result
 * defaults to an empty Result.
 */
package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

data class GooglePlaceDetail(
    @field:SerializedName("html_attributions")
    private val htmlAttributions: ArrayList<String> = ArrayList(),
    @field:SerializedName("result")
    val result: Result? = Result(),
    @field:SerializedName("status")
    private val status: String? = null
)
