package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Content of WHATSAPPSHARE.message; both image and text are declared non-null.
 */
data class MESSAGE(
    @field:c_2("IMAGE")
    val image: String,
    @field:c_2("TEXT")
    val text: String
)
