/*
 * Holds translated headline and body lists; Gson fills translatedText from the JSON key "text".
 */
package app.pellavio.com.farmer.features.prakshep.data

import app.pellavio.com.farmer.features.digi_locker.data.TranslatedTitle
import com.google.gson.annotations.SerializedName

data class TranslationsHeadline(
    var headline: List<TranslatedTitle>,
    @SerializedName("text") var translatedText: List<TranslatedTitle>
)
