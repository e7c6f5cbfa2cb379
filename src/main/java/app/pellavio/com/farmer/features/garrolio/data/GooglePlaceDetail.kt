package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * result defaults to an empty Result, so it is non-null unless null is passed explicitly.
 */
data class GooglePlaceDetail(
    @field:c_2("html_attributions")
    private val htmlAttributions: ArrayList<String> = ArrayList(),
    @field:c_2("result")
    val result: Result? = Result(),
    @field:c_2("status")
    private val status: String? = null
)
