/*
 * Root object Gson builds from the referral home response, grouping the video, process steps,
 * offer and page titles, and share content under upper-case keys.
 */
package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName

data class ReferralHomeStrings(
    @field:SerializedName("VIDEO")
    val video: VIDEO,
    @field:SerializedName("PROCESS")
    val process: PROCESS,
    @field:SerializedName("OFFER_TITLE")
    val offerTitle: OFFERTITLE,
    @field:SerializedName("PAGE_TITLE")
    val pageTitle: PAGETITLE,
    @field:SerializedName("WHATSAPP_SHARE")
    val whatsappShare: WHATSAPPSHARE
)
