/*
 * Wraps the Translations object that Gson reads from the JSON key "translations".
 */
package app.pellavio.com.farmer.features.digi_locker.data

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("translations") var translations: Translations
)
