package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * link is a plain String, and nothing here checks its form.
 */
data class VIDEO(
    @field:c_2("LINK")
    val link: String,
    @field:c_2("TITLE")
    val title: TITLE
)
