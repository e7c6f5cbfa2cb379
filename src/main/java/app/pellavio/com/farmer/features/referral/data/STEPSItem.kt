package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName

/**
 * One entry of PROCESS.steps: an image string plus a nested TITLE.
 */
data class STEPSItem(
    @field:SerializedName("IMAGE")
    val image: String,
    @field:SerializedName("TITLE")
    val title: TITLE
)
