/*
 * Pulls a readable message out of a JSON error body. It returns empty text for blank input or for
 * any parse failure, and a parse failure is also recorded to Crashlytics.
 */
package networkresult

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser

fun extractErrorDetail(errorJson: String?): String {
    if (errorJson.isNullOrBlank()) return ""
    return try {
        val jsonObject = JsonParser.parseString(errorJson).asJsonObject
        // "detail" wins over "details"; for example, {"detail":"Bad id"} yields "Bad id".
        if(jsonObject.has("detail")){
            jsonObject.get("detail").asString
        }else  if(jsonObject.has("details")){
            jsonObject.get("details").asString
        } else {
            ""
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        ""  // If parsing fails, return an empty string
    }
}
