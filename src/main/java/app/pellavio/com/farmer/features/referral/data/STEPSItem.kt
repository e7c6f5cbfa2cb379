package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * One entry of PROCESS.steps: an image string plus a nested TITLE.
 */
data class STEPSItem(
    @field:c_2("IMAGE")
    val image: String,
    @field:c_2("TITLE")
    val title: TITLE
)
