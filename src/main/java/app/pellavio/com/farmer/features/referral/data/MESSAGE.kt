package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Content of WHATSAPPSHARE.mESSAGE; both iMAGE and tEXT are declared non-null.
 */
data class MESSAGE(
    @field:c_2("IMAGE")
    val iMAGE: String,
    @field:c_2("TEXT")
    val tEXT: String
)
