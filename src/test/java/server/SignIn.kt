package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Test helper: signs a phone number in through the local server's OTP; returns the token answer. */
fun FarmerServer.signIn(phone: String): JsonObject {
    fun post(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:${port()}$path")
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }
    post("/auth/otp", """{"phone":"$phone"}""")
    return JsonParser.parseString(post("/auth/token", """{"phone":"$phone","otp":"${otps[phone]}"}""")).asJsonObject
}

/** Test helper: the code the server's OTP last sent to the phone, as the farmer reads it in the SMS. */
fun FarmerServer.sentCode(phone: String): String? = otps[phone]

/** Test helper: the server's record of the farmer with this phone number (null if none). */
fun FarmerServer.userWithPhone(phone: String): JsonObject? = userByPhone(phone, false)
