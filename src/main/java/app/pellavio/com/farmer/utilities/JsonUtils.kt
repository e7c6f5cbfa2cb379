package app.pellavio.com.farmer.utilities

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Response

object JsonUtils {
    /**
     * Returns {"data": dataJson}, nesting the given object under "data".
     */
    fun wrapInData(dataJson: JsonObject): JsonObject {
        val jsonBody = JsonObject()
        jsonBody.add("data", dataJson)
        return jsonBody
    }

    /**
     * Null response or null body() gives null; a non-object element makes getAsJsonObject throw.
     */
    fun extractJson(response: Response<JsonElement>?): JsonObject? {
        var jsonObject: JsonObject? = null
        if (response?.body() != null) {
            jsonObject = response.body()?.getAsJsonObject()
        }
        return jsonObject
    }

    /**
     * Round-trips through a Gson tree; throws if the response does not serialise to a JSON object.
     */
    fun <T> convertResponse(response: Any, clazz: Class<out T>): T {
        val gson = Gson()
        val jsonTree = gson.toJsonTree(response).getAsJsonObject()
        val fill = gson.fromJson(jsonTree, clazz)
        return fill
    }
}
