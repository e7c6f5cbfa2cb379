package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Root type exposed through ReferralViewModel.strings; all five sections are declared non-null.
 */
data class ReferralHomeStrings(
    @field:c_2("VIDEO")
    val video: VIDEO,
    @field:c_2("PROCESS")
    val process: PROCESS,
    @field:c_2("OFFER_TITLE")
    val offerTitle: OFFERTITLE,
    @field:c_2("PAGE_TITLE")
    val pageTitle: PAGETITLE,
    @field:c_2("WHATSAPP_SHARE")
    val whatsappShare: WHATSAPPSHARE
)
