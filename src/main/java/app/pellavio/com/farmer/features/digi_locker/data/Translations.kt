/*
 * Holds the list of translated titles that Gson reads from the JSON array under "name".
 */
package app.pellavio.com.farmer.features.digi_locker.data

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class Translations(
    @SerializedName("name") var translatedTitle: ArrayList<TranslatedTitle>
)
