/*
 * Builds the Retrofit FarmerApi that subclasses reach through restApi. initCache must run before
 * initService, because buildClient reads the lateinit cache. Until initService runs, restApi is
 * null. Every request passes through interceptors that add JSON, auth-scheme, version, device and
 * app headers, plus a bearer token unless the request opts out. They also apply an optional
 * rewritten URL from the subclass and a Cache-Control header chosen by network state. Subclasses
 * supply the Gson configuration and may override the base URL, the token and the URL rewriting.
 */
package app.pellavio.com.farmer.rest.response

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import interceptor.ApiHeaderInterceptor
import java.io.IOException
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.LoggingInterceptor
import logging.NetworkEventLogger
import app.network2.FarmerApi
import app.network2.DeHaatAuthenticator
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class AppRestClient {
    private var appRestClientService: FarmerApi? = null

    @Inject
    lateinit var appPreference: AppPreferences

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var sessionUtils: TokenUtils

    @Inject
    lateinit var deHaatAuthenticator: DeHaatAuthenticator

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var firebaseUtils: AnalyticsTracker

    /**
     * Null until initService has run.
     */
    protected val restApi: FarmerApi?
        get() = appRestClientService

    open fun getBaseUrl(): String = appPreference.baseUrl

    open fun getApiToken(): String? = appPreference.authToken

    private fun buildBaseUrl(): String {
        return if (appPreference.corePort != 0){
            MessageFormat.format("{0}:{1,number,#}", getBaseUrl(), appPreference.corePort)
        } else{
            getBaseUrl()
        }
    }

    /**
     * Set only by initCache; buildClient throws UninitializedPropertyAccessException if it runs
     * first.
     */
    private lateinit var cache: Cache

    @SuppressLint("HardwareIds")
    private fun buildClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(this.cache)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .dispatcher(Dispatcher().also {
                // The dispatcher runs at most one asynchronous call at a time and queues the rest.
                it.maxRequests = 1
            })
            .authenticator(deHaatAuthenticator)
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(ApiHeaderInterceptor(applicationContext))
            .eventListenerFactory(NetworkEventLogger.Factory())
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val request = chain.request()
                    // A null or empty token becomes "", so the header then reads "Bearer " with
                    // nothing after it.
                    var authToken = getApiToken()
                    if (TextUtils.isEmpty(authToken)) {
                        authToken = ""
                    }
                    // If the ANDROID_ID lookup throws, the DEVICE-ID header is sent empty.
                    var deviceId = ""
                    try {
                        deviceId = Settings.Secure.getString(
                            applicationContext.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    } catch (e: Exception) {
                        firebaseUtils.logException(e)
                    }

                    // A request skips the Authorization header only when its isAuthorizable header
                    // is exactly "false"; when the header is absent or has any other value, the
                    // token is added.
                    val isAuthorizable = request.headers[IS_AUTHORIZABLE] != "false"
                    val builder = request
                        .newBuilder()
                        .header("Content-Type", "application/json")
                        .method(request.method, request.body)
                        .header("X-AUTH-SCHEME", "keycloak")
                        .header("X-APP-VERSION", "244")
                    if (isAuthorizable) {
                        builder.addHeader(
                            "Authorization",
                            "Bearer $authToken"
                        )
                    }
                    builder.addHeader("DEVICE-ID", deviceId)
                    builder.addHeader("APP-CODE", "dehaat_farmer")
                    // When rewriteUrl returns null, the original URL is kept.
                    val url = rewriteUrl(request.url)
                    if (url != null) {
                        builder.url(url)
                    }

                    val originalRequest = builder.build()
                    val newRequest: Request
                    // Online, a response may be reused for up to 60 seconds. Offline, a stale
                    // response is accepted for up to 60*60*24*7 = 604800 seconds.
                    newRequest = if (deviceUtils.isNetworkConnected()) {
                        originalRequest.newBuilder()
                            .header(
                                "Cache-Control",
                                "public, max-age=$OFFLINE_CACHE_LENGTH_SEC"
                            ).build()
                    } else {
                        originalRequest.newBuilder()
                            .header(
                                "Cache-Control",
                                "public, max-stale=" + (OFFLINE_CACHE_LENGTH_SEC * 60 * 24 * 7) // Tolerate 1-week stale
                            ).build()
                    }
                    return chain.proceed(newRequest)
                }
            }).build()
    }

    /**
     * By default there is no rewrite; subclasses return a replacement URL.
     */
    open fun rewriteUrl(originalUrl: HttpUrl) : HttpUrl? {
        return null;
    }

    private fun createRetrofit(gson: Gson, baseUrl: String, client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            // Callbacks on the main thread, as Retrofit does on a device, whatever host runs the app.
            .callbackExecutor(androidx.core.content.ContextCompat.getMainExecutor(applicationContext))
            .build()
    }

    abstract fun createGson(): GsonBuilder

    /**
     * Each call builds a new client and Retrofit instance and replaces the service; initCache must
     * have run earlier.
     */
    fun initService() {
        val gson: Gson = createGson().create()
        val client = buildClient()
        val baseUrl = buildBaseUrl()
        appRestClientService = createRetrofit(gson, baseUrl, client).create(
            FarmerApi::class.java
        )
    }

    /**
     * Each call creates a new cache object, and only clients built afterwards use it.
     */
    fun initCache() {
        val cacheSize =
            10 * 1024 * 1024 // 10 MB
        cache = Cache(this.applicationContext.cacheDir, cacheSize.toLong())
    }

    companion object {
        /**
         * Name of the request header that the interceptor checks to decide whether to send
         * Authorization.
         */
        private const val IS_AUTHORIZABLE = "isAuthorizable"
        /**
         * Value in seconds: the online max-age, and the base of the one-week offline max-stale.
         */
        private const val OFFLINE_CACHE_LENGTH_SEC = 60
    }
}
