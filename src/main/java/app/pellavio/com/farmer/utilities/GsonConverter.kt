/*
 * Serialises Data and LanguageVariant to JSON strings and parses them back, building a new Gson on
 * each call. The TypeToken objects give fromJson its target type. A null argument to either toJson
 * method is written by Gson as the JSON text null.
 */
package app.pellavio.com.farmer.utilities

import app.pellavio.com.farmer.features.crop.data.LanguageVariant
import app.pellavio.com.farmer.rest.response.Data
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GsonConverter {

    fun dataToJson(data: Data?): String {
        return Gson().toJson(data)
    }

    fun jsonToData(value: String): Data {
        val gson = Gson()
        val type = object : TypeToken<Data>() {}.type
        return gson.fromJson(value, type)
    }

    fun jsonToLanguageVariant(value: String): LanguageVariant {
        val gson = Gson()
        val type = object : TypeToken<LanguageVariant>() {}.type
        return gson.fromJson(value, type)
    }

    fun languageVariantToJson(variant: LanguageVariant?): String {
        return Gson().toJson(variant)
    }
}
