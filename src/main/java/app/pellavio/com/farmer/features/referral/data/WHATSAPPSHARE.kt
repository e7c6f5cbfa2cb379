package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Groups the shared MESSAGE with its own TITLE; both are non-null.
 */
data class WHATSAPPSHARE(
    @field:c_2("MESSAGE")
    val message: MESSAGE,
    @field:c_2("TITLE")
    val title: TITLE
)
