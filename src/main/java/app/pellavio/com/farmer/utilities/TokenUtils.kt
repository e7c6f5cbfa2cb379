/*
 * Answers whether the user is logged in or a guest, from the stored user and tokens, and refreshes
 * the auth token. needsTokenRefresh and isLoggedIn(screenName) give the same answer. requestToken
 * uses the stored refresh token to get new tokens, saves the returned TokenInfo to the
 * preferences, and then passes the result on to the caller's callback. isGuestUser reads the
 * logged-out flag that LogoutUtils.logout sets.
 */
package app.pellavio.com.farmer.utilities

import app.analytics.EventLogger
import android.content.Context
import android.util.Log
import app.net.AppConfig
import app.net.TextUtils2
import app.net.TokenCallback
import app.net.TokenInfo
import callbacks.ResultCallback

/**
 * Domain-focused utils for handling tokens
 */
class TokenUtils(val appPreference: AppPreferences,
                            private val firebaseUtils: AnalyticsTracker) {
    /**
     *
     * check token is valid in case of login and token is not empty
     * */
    fun needsTokenRefresh(screenName: String): Boolean {

        // Any exception thrown while checking makes the answer false.
        try {
            val isUserNonExistent = (appPreference.user == null)
            // hasToken is true when the stored user's fullName is not empty.
            val hasToken = TextUtils2.isEmpty(appPreference.user?.fullName).not()
            val isAuthTokenValid = AppConfig.isAuthTokenValid(appPreference.authToken, "farmerapp")
            val isRefreshTokenValid = AppConfig.isRefreshTokenValid(appPreference.refreshToken)
            // True only when a user exists, fullName is set, and at least one token is valid. For
            // example, an expired auth token with a valid refresh token still gives true.
            return !(isUserNonExistent || hasToken.not() || (isAuthTokenValid.not() && isRefreshTokenValid.not()))
        } catch (e: Exception) {

        }
        return false
    }

    fun isLoggedIn(screenName: String): Boolean = needsTokenRefresh(screenName)

    /** The first call for a screen gives false, every later one true. */
    fun hasVisited(screenName: String): Boolean = appPreference.markScreenVisited(screenName)

    fun isLoggedIn(): Boolean{
        return appPreference.authToken != null && TextUtils2.isEmpty(appPreference.user?.fullName)

    }

    fun requestToken(context: Context, callback: ResultCallback?){
        val refreshToken = appPreference.refreshToken
        // A missing or invalid refresh token reports onFailure(null) without making any request,
        // so callers must accept a null exception.
        refreshToken?.let {
            if (AppConfig.isRefreshTokenValid(refreshToken)) {
                val builder = AppConfig.Companion.TokenBuilder()
                        .appName("farmerapp")
                        .refreshToken(refreshToken)
                        .callback(object : TokenCallback {
                            override fun onSuccess(tokenInfo: TokenInfo) {
                                Log.d("TokenInfo", "Token refreshed")
                                // The new tokens are saved before the caller is told, so the
                                // callback already sees them in the preferences.
                                appPreference.saveTokenInfo(tokenInfo)
                                callback?.onSuccess(tokenInfo)
                            }

                            override fun onFailure(e: Exception?) {
                                Log.d("TokenInfo", e?.message ?: "")
                                callback?.onFailure(e)
                                // Tracking and event logging happen only when an exception is
                                // present.
                                e?.let {
                                    firebaseUtils.logException(it)
                                    EventLogger.logRefreshTokenFailure(refreshToken, e)
                                }
                            }

                        })
                builder.build().execute(context)
            } else {
                callback?.onFailure(null)
            }
        } ?: callback?.onFailure(null)

    }

    fun isGuestUser() : Boolean
    {
      // A user counts as a guest only while not flagged as logged out and with onboarding
      // incomplete. After logout this is always false.
      return !appPreference.isIfLoggedOutUserCase && !appPreference.isOnboardingComplete
    }



}
