package server

import android.app.Application
import android.os.Looper
import app.net.AppConfig
import app.net.TokenCallback
import app.net.TokenInfo
import app.pellavio.com.farmer.activity.SplashScreenActivity
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.utilities.AppPreferences
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helper: an onboarded farmer (language and location saved as onboarding leaves them), signed in
 * the way the login screen does it -- an OTP from the local server, then the sign-in SDK -- with the
 * tokens and profile kept where the app keeps them; then the splash runs its start-up steps (master
 * data, crops) as on every launch. A null phone leaves the farmer signed out.
 */
fun FarmerServer.openAppAs(app: Application, phone: String?, language: String = "hi"): AppPreferences {
    val prefs = AppPreferences(app)
    prefs.setOnboardingComplete(true)
    prefs.language = language
    prefs.latLng = "26.12,85.39"
    if (phone != null) {
        OkHttpClient().newCall(
            Request.Builder().url("http://127.0.0.1:${port()}/auth/otp")
                .post("""{"phone":"$phone"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        var tokens: TokenInfo? = null
        AppConfig.Companion.Builder().clientId("farmerapp").mobile(phone).otp(otps[phone]!!)
            .callback(object : TokenCallback {
                override fun onSuccess(tokenInfo: TokenInfo) { tokens = tokenInfo }
                override fun onFailure(exception: Exception?) = throw AssertionError("sign-in failed", exception)
            }).build().start(app)
        settle(100) { tokens != null }
        prefs.authToken = tokens!!.accessToken
        prefs.setRefreshToken(tokens!!.refreshToken)
        val profile = OkHttpClient().newCall(
            Request.Builder().url("http://127.0.0.1:${port()}/api/getProfile")
                .header("Authorization", "Bearer " + tokens!!.accessToken).build()
        ).execute().use { it.body!!.string() }
        prefs.user = Gson().fromJson(profile, User::class.java)
    }
    Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    settle(100) { shadowOf(app).peekNextStartedActivity() != null }
    while (shadowOf(app).nextStartedActivity != null) Unit
    return prefs
}

/** Runs the main looper on in 50 ms steps of its clock and of real time (at most [steps]) until [done]. */
fun settle(steps: Int, done: () -> Boolean) {
    repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
