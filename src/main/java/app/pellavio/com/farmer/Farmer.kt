package app.pellavio.com.farmer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import app.injection.fragment.ComponentApplication
import app.di.HelperProvider
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.activity.SplashScreenActivity
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.utilities.MyFirebaseMessagingService
import app.pellavio.com.farmer.utilities.AppPreference
import app.pellavio.com.farmer.utilities.AppRemoteConfig
import app.pellavio.com.farmer.utilities.AppMessenger
import app.pellavio.com.farmer.utilities.SmartlookUtils
import app.network2.FarmerApiClient
import app.network2.FarmerRestClient
import app.workers.MapWorkerFactory

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.moengage.core.MoEngage

import analytics.AnalyticsInitializer
import startup.AppInitializer
import dagger.hilt.android.EntryPointAccessors
import analytics.MixpanelUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class Farmer : ComponentApplication(), androidx.work.Configuration.Provider,
    Application.ActivityLifecycleCallbacks {
    lateinit var smartLookUtils: SmartlookUtils
    lateinit var appPreference: AppPreference
    lateinit var coreAppRestClient: FarmerApiClient
    lateinit var nonCoreAppRestClient: FarmerRestClient
    lateinit var workerFactory: MapWorkerFactory

    companion object {

        /**
         * Assigned in onCreate. Reading it before then throws.
         */
        lateinit var instance: Farmer
            private set

        private var googleAnalytics: GoogleAnalytics? = null
        private var globalTracker: Tracker? = null

        /**
         * Changes the process-wide default locale and this activity's resources in place. Callers
         * should use the returned context to get strings in the new language.
         */
        fun createLocalizedContext(activity: Activity, selectedLanguage: String): Context {
            val myLocale = Locale(selectedLanguage)
            Locale.setDefault(myLocale)
            val res = activity.resources
            val config = Configuration(res.configuration)
            config.setLocale(myLocale)
            res.updateConfiguration(config, res.displayMetrics)
            return activity.createConfigurationContext(config)
        }
    }

    private val createDatadogConfiguration: pf.b_2
        get() = pf.b_2.a_2(
            true,
            true,
            true,
            false
        )
            .f()
            .g(250L)
        .h(of.f_2.EU1)
        .d()

    /**
     * Reads string resources on every access, so it is only valid once the application context is
     * usable.
     */
    private val createDatadogCredentials: pf.c_2
        get() = pf.c_2(
            getString(R.string.datadog_client_token),
            getString(R.string.datadog_env_name),
            "release",
            getString(R.string.datadog_app_id)
        )

    lateinit var appRemoteConfig: AppRemoteConfig

    lateinit var appMessenger: AppMessenger

    lateinit var mixpanelUtils: MixpanelUtils

    /**
     * Keyed by id, so a later item with the same id replaces the earlier one. Nothing here ever
     * removes entries.
     */
    val cropsById = HashMap<Long, Crop>()
    val blogTagsById = HashMap<Long, BlogTag>()

    fun cacheCrops(crops: ArrayList<Crop>) {
        crops.forEach {
            cropsById[it.id] = it
        }
    }

    fun cacheBlogTags(blogTags: ArrayList<BlogTag>) {
        blogTags.forEach {
            blogTagsById[it.id] = it
        }
    }

    /**
     * Results and errors are both dropped, so onCreate continues without waiting for login state.
     */
    private class LoginStateCallback : Callback<UserStateDetails> {
        override fun onResult(userStateDetails: UserStateDetails?) {
        }

        override fun onError(e: Exception) {
        }
    }

    /**
     * Synchronized so concurrent callers create at most one tracker. It returns null while
     * googleAnalytics is unset.
     */
    @Synchronized
    private fun getTracker(): Tracker? {
        if (globalTracker == null) {
            globalTracker = googleAnalytics?.newTracker(R.xml.global_tracker)
        }
        return globalTracker
    }

    private fun initDatadog() {
        val config: pf.b_2 = createDatadogConfiguration
        // Consent is always passed as GRANTED here.
        val consent = xg.a_2.GRANTED

        of.c_2.d(this, createDatadogCredentials, config, consent)
    }

    private fun initMoEngage() {
        val pushPlatformConfig = ir.i_2(
            "YOUR_PUSH_APP_ID",
            "YOUR_PUSH_APP_KEY",
            false
        )
        val builder = MoEngage.Builder(this, getString(R.string.moengage_app_id))
            .e(pushPlatformConfig)
            .f(createNotificationConfig())
            .b(ir.c_2(false))
            .d(ir.h_2(5, false))
            .c(ir.e_2(null))
            .j(gr.a_2.DATA_CENTER_3)
            .a()
        MoEngage.b.b(builder)

        eu.a_2.b.a().h(MyFirebaseMessagingService.PushNotificationListener())
    }

    private fun createNotificationConfig() =
        ir.k_2(
            R.drawable.ic_notification_dehaat,
            R.drawable.dehaat_icon,
            -1,
            true,
            true,
            true
        )

    /**
     * Identities are sent only when a tracker exists and it has a client id. A userId of 0 skips
     * both user-id entries.
     */
    private fun sendAnalyticsIdentities() {
        val tracker = globalTracker
        if (null != tracker) {
            val cid: String? = tracker.get("&cid")
            if (cid != null) {
                val appStateManager: fw.b_2 = fw.b_2.N(this)
                appStateManager.H0(xc.o_2())
                appStateManager.Q0(
                    "\$google_analytics_client_id",
                    cid
                )
                mixpanelUtils.mixpanelDistinctId?.let { mixpanelId ->
                    appStateManager.Q0(
                        "\$mixpanel_distinct_id",
                        mixpanelId
                    )
                }
                val userId = appPreference.userId
                if (userId != 0L) {
                    appStateManager.J0(
                        userId.toString()
                    )
                    appStateManager.Q0(
                        "\$google_analytics_user_id",
                        userId.toString()
                    )
                }
                appStateManager.B()
            }
        }
    }

    private fun initSmartLook(): SmartlookUtils {
        smartLookUtils.configure();
        smartLookUtils.start();

        return smartLookUtils
    }


    /**
     * The tracker must exist before sendAnalyticsIdentities, which reads globalTracker directly
     * and sends nothing when it is null. Lateinit fields read below throw
     * UninitializedPropertyAccessException if they are still unset.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        googleAnalytics = GoogleAnalytics.getInstance(this)
        getTracker()
        AWSMobileClient.r().initialize(this, LoginStateCallback())
        AppInitializer.initialize(this)
        AnalyticsInitializer.initialize(this)
        registerActivityLifecycleCallbacks(this)
        initDatadog()
        sendAnalyticsIdentities()
        initSmartLook()
        coreAppRestClient.reloadSession()
        nonCoreAppRestClient.refreshSession();
        initMoEngage()
        mixpanelUtils.trackInstallOrUpdate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EntryPointAccessors.fromApplication(applicationContext, HelperProvider::class.java).helper.update(this)
    }

    /**
     * WorkManager creates workers through workerFactory, so it must be set before WorkManager
     * first asks for this configuration.
     */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration {
        return androidx.work.Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    fun getSelectedLanguage(): String {
        return appPreference.language
    }

    /**
     * Deletes the cache directory itself along with its contents. The in-memory maps above are
     * left as they are.
     */
    fun clearCache() {
        cacheDir.deleteRecursively()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Destroying MainActivity clears the session id until the next splash creation sets a new one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            appPreference.setSessionId(null)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Each splash creation starts a new session. With a stored count of 4, the count becomes 5 and
     * the session id is the FCM token followed by 5.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is SplashScreenActivity) {
            val appendedSessionCount = appPreference.sessionCount + 1

            appPreference.setSessionCount(appendedSessionCount)

            appPreference.setSessionId(appPreference.fcmToken + appendedSessionCount)

            appPreference.setWeatherViewed(false)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }
}
