package server

import android.content.Context
import android.os.Looper
import app.net.AppConfig
import app.net.TokenCallback
import app.net.TokenInfo
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.utilities.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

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
 * Test helper: signs the phone in through the app's sign-in client (AppConfig) against this server
 * and keeps the tokens and the user's profile where the app reads them, so the app counts the
 * farmer as signed in (TokenUtils.needsTokenRefresh).
 */
fun FarmerServer.signInApp(app: Context, phone: String) {
    val http = OkHttpClient()
    http.newCall(Request.Builder().url("http://127.0.0.1:${port()}/auth/otp")
        .post("""{"phone":"$phone"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
    var info: TokenInfo? = null
    AppConfig.Companion.Builder().clientId("farmerapp").mobile(phone).otp(otps[phone]!!).callback(object : TokenCallback {
        override fun onSuccess(tokenInfo: TokenInfo) { info = tokenInfo }
        override fun onFailure(exception: Exception?) = throw IllegalStateException(exception)
    }).build().start(app)
    val end = System.currentTimeMillis() + 5000
    while (info == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    val prefs = AppPreferences(app)
    prefs.saveTokenInfo(info!!)
    val user = http.newCall(Request.Builder().url("http://127.0.0.1:${port()}/api/getUserDetails?phone=$phone")
        .header("Authorization", "Bearer ${info!!.accessToken}").build()).execute().use { it.body!!.string() }
    prefs.user = Gson().fromJson(user, User::class.java)
}
