/*
 * Answers OkHttp authentication challenges by fetching a fresh token and replaying the failed
 * request with it. authenticate takes its locks and blocks its thread while refreshRequest turns
 * the callback of TokenUtils into a suspended coroutine. The new token is saved into
 * AppPreferences before the header value is read back from it. A null result from authenticate
 * makes OkHttp stop retrying and return the failing response.
 */
package app.network2

import android.content.Context
import android.util.Log
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.TokenUtils
import app.net.TokenInfo
import callbacks.ResultCallback
import java.text.MessageFormat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/*
 * Handle access token expiry and new refresh token
 * */
class DeHaatAuthenticator(
    private val context: Context,
    private val appPreference: AppPreferences,
    private val sessionUtils: TokenUtils
) : Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Both locks are held for the whole refresh, so a second challenge waits and then runs its
        // own refresh rather than sharing the first one.
        synchronized(appPreference) {
            logDebug("Code" + response.code + "received for url" + response.request.url)
            // runBlocking keeps the OkHttp thread parked until the token callback resumes the
            // coroutine.
            return runBlocking {
                val request = refreshRequest(response)
                logDebug("Return with updated request")
                return@runBlocking request
            }
        }
    }

    /*
    * - Suspend the thread
    * - Resume with no request if the response already follows a retry
    * - Else request a new token and resume the thread
    **/
    private suspend fun refreshRequest(response: Response): Request? =
        suspendCoroutine { continuation ->
            if (response.priorResponse != null) {
                // A prior response means this request is already a follow-up, and null stops
                // OkHttp from retrying it again.
                continuation.resume(null)
            } else {
                // Guards against the callback firing more than once, since resuming a continuation
                // a second time throws IllegalStateException.
                var resumed = false
                sessionUtils.requestToken(context, object : ResultCallback {
                    override fun onSuccess(tokenInfo: TokenInfo) {
                        appPreference.saveTokenInfo(tokenInfo)
                        // Loan URLs get the locus token with the Token scheme, so .../loan/loans/7
                        // sends "Token <locusToken>", while every other URL gets "Bearer
                        // <authToken>".
                        val authToken: String = if ((response.request
                                .url.toString()).contains("/loan/loans")
                        ) MessageFormat.format(
                            "{0}{1}",
                            "Token ",
                            appPreference.locusToken
                        ) else MessageFormat.format(
                            "{0}{1}",
                            "Bearer ", appPreference.authToken
                        )
                        /*
                        *  Send a copy of the failed request with the new token.
                        **/
                        val request: Request = response.request.newBuilder()
                            .header("Authorization", authToken)
                            .build()
                        logDebug("Tokens refreshed successfully")
                        if (!resumed) continuation.resume(request)
                        resumed = true
                    }

                    override fun onFailure(e: Exception?) {
                        super.onFailure(e)
                        logDebug("Tokens refresh failed")
                        if (!resumed) continuation.resume(null)
                        resumed = true
                    }
                })
            }
        }

    private fun logDebug(msg: String) {
        Log.d("OkHttpClient: ", "Retrofit Authenticator ->$msg")
    }

}
