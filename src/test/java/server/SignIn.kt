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

/**
 * Test helper: signs a phone number in the way the app does -- a code from the server's OTP, turned
 * into tokens by the app's sign-in SDK stand-in (AppConfig) -- and keeps them and the profile where the app keeps them.
 */
fun FarmerServer.signInApp(context: android.content.Context, phone: String) {
    OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:${port()}/auth/otp")
            .post("""{"phone":"$phone"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().close()
    var done = false
    app.net.AppConfig.Companion.Builder().clientId("farmerapp").mobile(phone).otp(otps[phone]!!)
        .callback(object : app.net.TokenCallback {
            override fun onSuccess(tokenInfo: app.net.TokenInfo) {
                app.pellavio.com.farmer.utilities.AppPreferences(context).saveTokenInfo(tokenInfo)
                done = true
            }

            override fun onFailure(exception: Exception?) {
                done = true
            }
        }).build().start(context)
    val end = System.currentTimeMillis() + 5000
    while (!done && System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // Then the profile, kept as the app keeps it after sign-in.
    val prefs = app.pellavio.com.farmer.utilities.AppPreferences(context)
    val profile = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:${port()}/api/getProfile")
            .header("Authorization", "Bearer ${prefs.authToken}").build()
    ).execute().use { it.body!!.string() }
    prefs.user = com.google.gson.Gson().fromJson(profile, app.pellavio.com.farmer.features.user_profile.data.User::class.java)
    prefs.userId = prefs.user!!.id
}

/** Test helper: the code the server's OTP last sent to the phone, as the farmer reads it in the SMS. */
fun FarmerServer.sentCode(phone: String): String? = otps[phone]

/** Test helper: the server's record of the farmer with this phone number (null if none). */
fun FarmerServer.userWithPhone(phone: String): JsonObject? = userByPhone(phone, false)
