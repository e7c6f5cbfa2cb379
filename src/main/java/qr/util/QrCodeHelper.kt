/*
 * Helpers for QR payloads: cutting text at "code=", wrapping codes into a JSON object under
 * "qr_codes", and checking six-digit codes.
 */
package qr.util

import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class QrCodeHelper {

    /**
     * This returns the part before the first "code=": "abc?code=123" gives "abc?", text without
     * "code=" comes back whole, and null gives null.
     */
    fun extractCode(value: String?): String? = value?.split("code=")?.takeIf {
        it.isNotEmpty()
    }?.first()

    fun toQrCodesJson(input: Collection<String>): JsonObject {
        return JsonObject().apply {
            add("qr_codes", JsonArray().apply { input.forEach { add(it) } })
        }
    }

    /**
     * An empty string passes isDigitsOnly but fails the length check.
     */
    fun isValidCode(input: String) = TextUtils.isDigitsOnly(input) && input.length == 6
}
