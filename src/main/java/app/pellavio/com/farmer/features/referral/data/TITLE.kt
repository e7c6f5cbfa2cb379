/*
 * Shared text pair used by VIDEO, PROCESS, STEPSItem and WHATSAPPSHARE, read from HTML_TEXT and
 * TEXT keys.
 */
package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName

data class TITLE(
    @field:SerializedName("HTML_TEXT")
    val htmlText: String,
    @field:SerializedName("TEXT")
    val text: String
)
