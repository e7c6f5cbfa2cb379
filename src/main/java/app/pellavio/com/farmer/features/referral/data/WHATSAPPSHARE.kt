/*
 * Gson maps the WHATSAPP_SHARE object here: a MESSAGE body plus a TITLE.
 */
package app.pellavio.com.farmer.features.referral.data

import com.google.gson.annotations.SerializedName

data class WHATSAPPSHARE(
    @field:SerializedName("MESSAGE")
    val message: MESSAGE,
    @field:SerializedName("TITLE")
    val title: TITLE
)
