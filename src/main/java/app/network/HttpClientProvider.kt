/*
 * Builds the OkHttpClient used for app requests, with a 10 MB disk cache and a default Gson
 * converter. createClient adds logging, ApiHeaderInterceptor and then a last interceptor, in that
 * order. The last interceptor passes each request through decorateRequest and then
 * applyCacheControl. That step sets the auth, device and app-code headers and the app_code query
 * parameter, and then a Cache-Control header that depends on connectivity.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.network2.DeHaatAuthenticator
import com.google.gson.GsonBuilder
import interceptor.ApiHeaderInterceptor
import logging.LoggingInterceptor
import logging.NetworkEventLogger
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.converter.gson.GsonConverterFactory
import java.text.MessageFormat
import java.util.concurrent.TimeUnit

/**
 * Provides the OkHttpClient, its cache and the Gson converter for network operations
 */
class HttpClientProvider {

    @SuppressLint("HardwareIds")
    private fun decorateRequest(
        request: Request,
        context: Context,
        appPreference: AppPreferences,
        analyticsTracker: AnalyticsTracker
    ) : Request {
        // URLs containing /loan/loans use the Token scheme with locusToken. All other URLs use
        // Bearer with authToken.
        var token = if (request.url.toString().contains("/loan/loans")) {
            MessageFormat.format("{0}{1}", "Token ", appPreference.locusToken)
        } else {
            MessageFormat.format("{0}{1}", "Bearer ", appPreference.authToken)
        }
        if (TextUtils.isEmpty(token)) {
            token = ""
        }
        var mDeviceId: String = ""
        try {
            // If this throws, the exception is logged and the DEVICE-ID header is sent with the
            // initial value instead.
            mDeviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            analyticsTracker.logException(e)
        }
        // Authorization is skipped only when the isAuthorizable header is exactly "false". A
        // missing header gives null, which is not "false", so it is authorized. The isAuthorizable
        // header itself is copied onto the new request.
        val isAuth = request.headers["isAuthorizable"] != "false"

        // header() replaces any existing value for these names. The addHeader calls below append
        // instead, so a request that already carries Authorization or DEVICE-ID ends up with two
        // values.
        val builder = request.newBuilder()
            .header("Content-Type", "application/json")
            .method(request.method, request.body)
            .header("X-AUTH-SCHEME", "keycloak")
            .header("X-APP-VERSION", "244")


        if (isAuth) builder.addHeader("Authorization", token)
        builder.addHeader("DEVICE-ID", mDeviceId)
        // Loan URLs get no APP-CODE header, but they still get the app_code query parameter below.
        if (!request.url.toString().contains("/loan/loans")) {
            builder.addHeader("APP-CODE", "dehaat_farmer")
        }
        // addQueryParameter appends, so a URL that already has app_code carries the parameter
        // twice.
        builder.url(request.url.newBuilder().addQueryParameter("app_code", "dehaat_farmer").build())
        return builder.build()
        }

        private fun applyCacheControl(request: Request, deviceUtils: DeviceUtils): Request {
        // When connected, a cached response up to 60 seconds old may be used. Otherwise stale
        // cache is accepted up to 60*60*24*7 = 604800 seconds, which is one week.
        val cacheHeaderValue = if (deviceUtils.isNetworkConnected()) {
            "public, max-age=" + 60
        } else {
            "public, max-stale=" + 60 * 60 * 24 * 7
        }
        return request.newBuilder()
            .header("Cache-Control", cacheHeaderValue)
            .build()
        }

        fun createClient(
        applicationContext: Context,
        cache: Cache,
        deHaatAuthenticator: DeHaatAuthenticator,
            appPreference: AppPreferences,
            firebaseUtils: AnalyticsTracker,
            deviceUtils: DeviceUtils
    ): OkHttpClient {
        val timeoutInSec = 60L

        // configureBuilder runs first, so the settings below override anything it sets on the same
        // options.
        return OkHttpClient.Builder().apply {
            configureBuilder(this)
            cache(cache)
            connectTimeout(timeoutInSec, TimeUnit.SECONDS)
            readTimeout(timeoutInSec, TimeUnit.SECONDS)
            writeTimeout(timeoutInSec, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // With maxRequests = 1, only one asynchronous call runs at a time across all hosts,
            // and the rest wait in the dispatcher's queue.
            dispatcher(Dispatcher().apply {
                maxRequests = 1
            })

            authenticator(deHaatAuthenticator)
            // OkHttp runs application interceptors in the order they are added. LoggingInterceptor
            // and ApiHeaderInterceptor therefore see the request before the decoration below is
            // applied.
            addInterceptor(LoggingInterceptor())
            addInterceptor(ApiHeaderInterceptor(applicationContext))
            eventListenerFactory(NetworkEventLogger.Factory())
            addInterceptor(object : Interceptor{
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = decorateRequest(
                        request = request,
                        context = applicationContext,
                        appPreference = appPreference,
                        analyticsTracker = firebaseUtils,
                    )
                    // Cache-Control is set after decoration, on the decorated request, so it is
                    // the last header change before the request goes on to the cache and the
                    // network.
                    return chain.proceed(
                        applyCacheControl(
                            request = builder, deviceUtils = deviceUtils)
                    )
                }

            })

        }.build()
    }


    /**
     * Hook for additional configuration of the OkHttp client builder; currently does nothing
     * @param builder The OkHttp client builder to be configured
     */
    private fun configureBuilder(builder: OkHttpClient.Builder) {
    }

    /**
     * Creates a cache instance for storing HTTP responses
     * @param applicationContext The application context for file access
     * @return A configured Cache instance with 10MB capacity
     */
    fun createCache(applicationContext: Context): Cache {
        val cacheSize = 10L * 1024 * 1024 // 10 MB
        // The cache lives in the app's cacheDir, which Android may clear when storage runs low.
        return Cache(applicationContext.cacheDir, cacheSize)
    }

    fun createGsonConverter(): GsonConverterFactory {
        // Gson is used with default settings, with no custom type adapters or naming policy.
        return GsonConverterFactory.create(GsonBuilder().create())
    }
}
