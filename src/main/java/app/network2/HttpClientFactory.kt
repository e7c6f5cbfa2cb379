/*
 * Builds the GraphQL client and the OkHttp stack beneath it. buildOkHttpClient runs while
 * apolloClient is being initialised, so the authenticator must already exist when the factory is
 * constructed. Each request passes the auth header interceptor, then logging, then the API header
 * interceptor, in that order. A challenge response goes to DeHaatAuthenticator, which refreshes
 * the token and retries the request once.
 */
package app.network2

import android.content.Context
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.okHttpClient
import interceptor.ApiHeaderInterceptor
import java.util.concurrent.TimeUnit
import logging.LoggingInterceptor
import logging.NetworkEventLogger
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class HttpClientFactory(
    private val appPreference: AppPreferences,
    private val appContext: Context,
    private val deHaatAuthenticator: DeHaatAuthenticator
) {

    /**
     * Built once at construction, so synenixBaseUrl is read only here. Queries go out as HTTP GET.
     */
    val apolloClient: ApolloClient =
        ApolloClient.Builder()
            .serverUrl(appPreference.synenixBaseUrl + appContext.getString(R.string.apollo_url_suffix))
            .httpMethod(HttpMethod.Get)
            .okHttpClient(buildOkHttpClient())
            .build()

    private fun buildOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().run {
            // Queued asynchronous calls on this client run one at a time, so a call that is
            // waiting on a token refresh holds back the rest.
            dispatcher(Dispatcher().also {
                /* Do not allow parallel requests */
                it.maxRequests = 1
            })
            authenticator(deHaatAuthenticator)
            addInterceptor(AuthHeaderInterceptor())
            addInterceptor(LoggingInterceptor())
            addInterceptor(
                ApiHeaderInterceptor(appContext)
            )
            eventListenerFactory(NetworkEventLogger.Factory())
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            build()
        }
    }

    /**
     * Reads authToken on every request, so a token saved by the authenticator applies to later
     * calls without rebuilding the client.
     */
    inner class AuthHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response =
            chain.run {
                proceed(
                    request().newBuilder().run {
                        addHeader(
                            "Authorization",
                            "Bearer ${appPreference.authToken}"
                        )
                            .header("X-AUTH-SCHEME", "keycloak")
                            .header("X-APP-VERSION", "244")
                            .build()
                    }
                )
            }
    }

}
