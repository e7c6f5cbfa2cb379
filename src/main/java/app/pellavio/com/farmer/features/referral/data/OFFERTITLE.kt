/*
 * Gson maps the OFFER_TITLE object's HTML_TEXT and TEXT keys onto these two strings.
 */
package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName

data class OFFERTITLE(
    @field:SerializedName("HTML_TEXT")
    val htmlText: String,
    @field:SerializedName("TEXT")
    val text: String
)
