package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Held by ReferralHomeStrings.pageTitle; carries both htmlText and text forms.
 */
data class PAGETITLE(
    @field:c_2("HTML_TEXT")
    val htmlText: String,
    @field:c_2("TEXT")
    val text: String
)
