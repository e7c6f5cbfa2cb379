package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName

/**
 * Held by ReferralHomeStrings.pageTitle; carries both htmlText and text forms.
 */
data class PAGETITLE(
    @field:SerializedName("HTML_TEXT")
    val htmlText: String,
    @field:SerializedName("TEXT")
    val text: String
)
