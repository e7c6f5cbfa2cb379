package app.pellavio.com.farmer.features

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pellavio.com.farmer.activity.SplashScreenActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.features.user_profile.data.User
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.signIn

/** Test helpers for running the farm and soil features the way a user reaches them, on the local server. */
object FarmRun {

    val server: FarmerServer get() = FarmerServer.startShared()!!

    /** Lets the main looper (its clock kept with real time) and the app's calls to the local server finish. */
    fun settle(millis: Long = 1500) = idleUntil(millis)

    /**
     * Boots the splash as an installed app does, which loads the master data (crops, land units);
     * returns the screen it opens (home for an onboarded farmer).
     */
    fun boot(onboarded: Boolean = true): Intent? {
        server
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).setOnboardingComplete(onboarded)
        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val end = System.currentTimeMillis() + 6000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) settle(50)
        return shadowOf(app).nextStartedActivity
    }

    /** Signs the phone in through the server and keeps the token where the app keeps it; returns the token. */
    fun signIn(phone: String): String {
        val token = server.signIn(phone)["access_token"].asString
        AppPreferences(RuntimeEnvironment.getApplication()).authToken = token
        return token
    }

    /** Keeps the signed-in user in the app's preferences, as sign-in does after the token. */
    fun keepUser(token: String) {
        AppPreferences(RuntimeEnvironment.getApplication()).user = Gson().fromJson(profile(token), User::class.java)
    }

    /** The signed-in user as the server now holds it. */
    fun profile(token: String): JsonObject = get(token, "getProfile")

    /** What the server answers the signed-in user (or, for a "device:" key, that device's farmer) for /api/[path]. */
    fun get(token: String, path: String): JsonObject = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:${server.port()}/api/$path").header(
            if (token.startsWith("device:")) "DEVICE-ID" else "Authorization",
            if (token.startsWith("device:")) token.removePrefix("device:") else "Bearer $token"
        ).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** The first shown view whose id name or text is [key]. */
    fun find(activity: Activity, key: String): View? = find(activity.window.decorView, key)

    private fun find(v: View, key: String): View? {
        if (v.visibility != View.VISIBLE) return null
        val name = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        if (name == key || (v as? TextView)?.text?.toString() == key) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), key)?.let { return it }
        return null
    }

    /** Taps the view the user sees as [key] (its clickable row or button; a disabled one takes no tap), then lets the app answer. */
    fun tap(activity: Activity, key: String, millis: Long = 1500) {
        var v = find(activity, key) ?: throw AssertionError("nothing shows $key")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        if (v.isEnabled) v.performClick()
        settle(millis)
    }
}
