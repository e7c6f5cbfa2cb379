package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Held by ReferralHomeStrings.pAGETITLE; carries both hTMLTEXT and tEXT forms.
 */
data class PAGETITLE(
    @field:c_2("HTML_TEXT")
    val hTMLTEXT: String,
    @field:c_2("TEXT")
    val tEXT: String
)
