package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * One entry of PROCESS.sTEPS: an iMAGE string plus a nested TITLE.
 */
data class STEPSItem(
    @field:c_2("IMAGE")
    val iMAGE: String,
    @field:c_2("TITLE")
    val tITLE: TITLE
)
