package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName

/**
 * link is a plain String, and nothing here checks its form.
 */
data class VIDEO(
    @field:SerializedName("LINK")
    val link: String,
    @field:SerializedName("TITLE")
    val title: TITLE
)
