/*
 * Pairs a language with its title, which comes from the JSON key "translation".
 */
package app.pellavio.com.farmer.features.digi_locker.data

import com.google.gson.annotations.SerializedName

data class TranslatedTitle(
    val language: String,
    @SerializedName("translation") val title: String
)
