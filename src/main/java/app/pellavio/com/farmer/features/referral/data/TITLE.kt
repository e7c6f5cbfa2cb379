package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Shared by PROCESS, STEPSItem, VIDEO and WHATSAPPSHARE, so field changes affect all four.
 */
data class TITLE(
    @field:c_2("HTML_TEXT")
    val htmlText: String,
    @field:c_2("TEXT")
    val text: String
)
