package app.net

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Base64
import org.json.JSONObject

/**
 * Stand-in for the sign-in SDK's entry point (OTP login, token refresh and logout against the
 * identity server), which can't be had here. It signs nobody in anywhere: a login with a mobile
 * and a non-empty OTP gets a pair of unsigned JWTs made on the device (subject = the mobile,
 * audience = the client id), a refresh gets a new pair for the refresh token's subject, and a
 * logout ends the held session. The token checks read these tokens' expiry and subject.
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
        val subject = mobile
        post {
            if (subject.isNullOrEmpty() || otp.isNullOrEmpty()) {
                tokenCallback?.onFailure(IllegalArgumentException("mobile and otp are required"))
            } else {
                SessionHolder.session = this
                tokenCallback?.onSuccess(issue(subject, clientId ?: DEFAULT_CLIENT))
            }
        }
    }

    /** Refreshes the tokens, or (built by LogoutBuilder) ends the session. */
    fun execute(context: Context) {
        post {
            if (completionCallback != null) {
                SessionHolder.session = null
                completionCallback.onSuccess()
                return@post
            }
            val claims = refreshToken?.let { claims(it) }
            val subject = claims?.optString("sub")
            if (claims == null || subject.isNullOrEmpty() || !isRefreshTokenValid(refreshToken)) {
                tokenCallback?.onFailure(IllegalStateException("refresh token is not valid"))
            } else {
                tokenCallback?.onSuccess(issue(subject, claims.optString("aud", DEFAULT_CLIENT)))
            }
        }
    }

    companion object {
        private const val DEFAULT_CLIENT = "farmerapp"
        private const val ACCESS_SECONDS = 60L * 60
        private const val REFRESH_SECONDS = 60L * 60 * 24 * 30

        fun isAuthTokenValid(token: String?, clientId: String): Boolean {
            val claims = token?.let { claims(it) } ?: return false
            return claims.optString("aud", clientId) == clientId && notExpired(claims)
        }

        fun isRefreshTokenValid(token: String?): Boolean =
            token?.let { claims(it) }?.let { notExpired(it) } ?: false

        /** Whether the token is one this sign-in can read at all. */
        fun isSupported(token: String?): Boolean = token?.let { claims(it) } != null

        fun getUserId(token: String, clientId: String): String? =
            claims(token)?.takeIf { it.optString("aud", clientId) == clientId }
                ?.optString("sub")?.takeIf { it.isNotEmpty() }

        private fun notExpired(claims: JSONObject): Boolean =
            claims.optLong("exp", 0) > System.currentTimeMillis() / 1000

        private fun claims(token: String): JSONObject? = try {
            val part = token.split('.')[1]
            JSONObject(String(Base64.getUrlDecoder().decode(part)))
        } catch (e: Exception) {
            null
        }

        private fun jwt(subject: String, audience: String, seconds: Long): String {
            val enc = Base64.getUrlEncoder().withoutPadding()
            val header = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
            val now = System.currentTimeMillis() / 1000
            val body = JSONObject().put("sub", subject).put("aud", audience)
                .put("iat", now).put("exp", now + seconds).toString()
            return "$header.${enc.encodeToString(body.toByteArray())}."
        }

        private fun issue(subject: String, audience: String) =
            TokenInfo(jwt(subject, audience, ACCESS_SECONDS), jwt(subject, audience, REFRESH_SECONDS))

        private fun post(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }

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
