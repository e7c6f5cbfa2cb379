package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName

/**
 * Content of WHATSAPPSHARE.message; both image and text are declared non-null.
 */
data class MESSAGE(
    @field:SerializedName("IMAGE")
    val image: String,
    @field:SerializedName("TEXT")
    val text: String
)
