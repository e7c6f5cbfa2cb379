package app.net

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import app.pellavio.com.farmer.R
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Stand-in for the sign-in SDK's entry point (OTP login, token refresh and logout against the
 * identity server), which can't be had here. It talks to the sign-in paths of the local server
 * at the app's keycloak domain: auth/token (mobile + OTP), auth/refresh (refresh token). The
 * tokens it is given are opaque, so it keeps each one's subject (the mobile) and expiry in its own
 * store, and the token checks below read that store.
 */
class AppConfig private constructor(
    private val clientId: String?,
    private val mobile: String?,
    private val otp: String?,
    private val refreshToken: String?,
    private val tokenCallback: TokenCallback?,
    private val completionCallback: CompletionCallback?
) {

    /** Signs in with the mobile and OTP; the callback gets the tokens on the main thread. */
    fun start(context: Context) {
        val body = JSONObject().put("phone", mobile).put("otp", otp).put("client_id", clientId)
        request(context, "auth/token", body, mobile.orEmpty())
    }

    /** Refreshes the tokens, or (built by LogoutBuilder) ends the session. */
    fun execute(context: Context) {
        if (completionCallback != null) {
            store(context).edit().clear().apply()
            SessionHolder.session = null
            main { completionCallback.onSuccess() }
            return
        }
        val subject = refreshToken?.let { store(context).getString("sub:$it", null) }
        if (subject == null) {
            main { tokenCallback?.onFailure(IllegalStateException("refresh token is not valid")) }
            return
        }
        request(context, "auth/refresh", JSONObject().put("refresh_token", refreshToken), subject)
    }

    private fun request(context: Context, path: String, body: JSONObject, subject: String) {
        val app = context.applicationContext
        // The app's keycloak domain: the one it stored, else its resource.
        val domain = app.getSharedPreferences("DeHaatPreferences", Context.MODE_PRIVATE)
            .getString("KeycloakDomain", null) ?: app.getString(R.string.keycloak_domain)
        val url = domain + path
        val call = Request.Builder().url(url)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        http.newCall(call).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main { tokenCallback?.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string().orEmpty() }
                if (!response.isSuccessful) {
                    main { tokenCallback?.onFailure(IOException("sign-in answered ${response.code}: $text")) }
                    return
                }
                val json = JSONObject(text)
                val info = TokenInfo(json.getString("access_token"), json.getString("refresh_token"))
                val now = System.currentTimeMillis() / 1000
                store(app).edit()
                    .putString("sub:${info.accessToken}", subject)
                    .putLong("exp:${info.accessToken}", now + json.optLong("expires_in", 3600))
                    .putString("sub:${info.refreshToken}", subject)
                    .putLong("exp:${info.refreshToken}", now + json.optLong("refresh_expires_in", 2592000))
                    .apply()
                SessionHolder.session = this@AppConfig
                main { tokenCallback?.onSuccess(info) }
            }
        })
    }

    companion object {
        private val http = OkHttpClient()
        private var prefs: SharedPreferences? = null

        private fun store(context: Context): SharedPreferences =
            prefs ?: context.applicationContext.getSharedPreferences("AuthSdkStore", Context.MODE_PRIVATE)
                .also { prefs = it }

        private fun main(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }

        /** The store, for the static checks: opened from the running application. */
        private fun store(): SharedPreferences? = prefs ?: try {
            val app = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context?
            app?.let { store(it) }
        } catch (e: ReflectiveOperationException) {
            null
        }

        private fun live(token: String?): Boolean {
            val p = store() ?: return false
            return token != null && p.getLong("exp:$token", 0) > System.currentTimeMillis() / 1000
        }

        fun isAuthTokenValid(token: String?, clientId: String): Boolean = live(token)

        fun isRefreshTokenValid(token: String?): Boolean = live(token)

        /** Whether the token is one this sign-in gave out. */
        fun isSupported(token: String?): Boolean = token != null && store()?.contains("sub:$token") == true

        fun getUserId(token: String, clientId: String): String? = store()?.getString("sub:$token", null)

        class Builder {
            private var clientId: String? = null
            private var mobile: String? = null
            private var otp: String? = null
            private var callback: TokenCallback? = null
            fun clientId(value: String) = apply { clientId = value }
            fun mobile(value: String) = apply { mobile = value }
            fun otp(value: String) = apply { otp = value }
            fun callback(value: TokenCallback) = apply { callback = value }
            fun build() = AppConfig(clientId, mobile, otp, null, callback, null)
        }

        class TokenBuilder {
            private var appName: String? = null
            private var refreshToken: String? = null
            private var callback: TokenCallback? = null
            fun appName(value: String) = apply { appName = value }
            fun refreshToken(value: String) = apply { refreshToken = value }
            fun callback(value: TokenCallback) = apply { callback = value }
            fun build() = AppConfig(appName, null, null, refreshToken, callback, null)
        }

        class LogoutBuilder {
            private var appName: String? = null
            private var callback: CompletionCallback? = null
            fun appName(value: String) = apply { appName = value }
            fun completionCallback(value: CompletionCallback) = apply { callback = value }
            fun build() = AppConfig(appName, null, null, null, null, callback)
        }
    }
}
