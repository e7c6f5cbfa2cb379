package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same fields as TITLE and PAGETITLE, but kept as its own type.
 */
data class OFFERTITLE(
    @field:c_2("HTML_TEXT")
    val htmlText: String,
    @field:c_2("TEXT")
    val text: String
)
