package server

import android.os.Looper
import app.net.AppConfig
import app.net.TokenCallback
import app.net.TokenInfo
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.utilities.AppPreferences
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: signs a farmer in the way the OTP screen does -- the app's sign-in client given the
 * code the server issued -- and keeps the tokens and the profile where the app keeps them.
 */
fun FarmerServer.signInThroughApp(phone: String): AppPreferences {
    val app = RuntimeEnvironment.getApplication()
    val http = OkHttpClient()
    http.newCall(Request.Builder().url("http://127.0.0.1:${port()}/auth/otp")
        .post("""{"phone":"$phone"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
    var info: TokenInfo? = null
    var failure: Exception? = null
    AppConfig.Companion.Builder().clientId("farmerapp").mobile(phone).otp(otps[phone]!!)
        .callback(object : TokenCallback {
            override fun onSuccess(tokenInfo: TokenInfo) { info = tokenInfo }
            override fun onFailure(exception: Exception?) { failure = exception ?: Exception("sign-in failed") }
        }).build().start(app)
    val end = System.currentTimeMillis() + 5000
    while (info == null && failure == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    failure?.let { throw it }
    val prefs = AppPreferences(app)
    prefs.saveTokenInfo(info!!)
    prefs.user = http.newCall(Request.Builder().url("http://127.0.0.1:${port()}/api/getProfile")
        .header("Authorization", "Bearer ${info!!.accessToken}").build()).execute()
        .use { Gson().fromJson(it.body!!.string(), User::class.java) }
    prefs.userId = prefs.user!!.id // as the OTP screen's profile merge keeps it: uploads are filed under it
    return prefs
}
