/*
 * Sets up the application process: in onCreate it starts the analytics, monitoring, push,
 * attribution and sign-in SDKs in a fixed order. It keeps in-memory maps of crops and blog tags by
 * id, and supplies WorkManager with a configuration that uses the held worker factory. As its own
 * lifecycle listener, it keeps a session counter and session id in preferences, which change when
 * the splash or main activity is created or destroyed. Its lateinit properties must be assigned
 * before onCreate reaches them.
 */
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
import app.pellavio.com.farmer.utilities.AppPreferences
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
import com.moengage.core.DataCenter
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.MiPushConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.pushbase.MoEPushHelper
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration as DatadogConfiguration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import io.branch.referral.Branch
import callbacks.BranchHttpClient

import analytics.AnalyticsInitializer
import startup.AppInitializer
import dagger.hilt.android.EntryPointAccessors
import analytics.MixpanelUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class Farmer : ComponentApplication(), androidx.work.Configuration.Provider,
    Application.ActivityLifecycleCallbacks {
    /**
     * None of these lateinit properties is assigned in this class, so each must be set before any
     * method here reads it; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var smartLookUtils: SmartlookUtils
    lateinit var appPreference: AppPreferences
    lateinit var coreAppRestClient: FarmerApiClient
    lateinit var nonCoreAppRestClient: FarmerRestClient
    lateinit var workerFactory: MapWorkerFactory

    companion object {

        /**
         * Assigned as the first step of onCreate after super, and only this class can assign it;
         * reading it before then throws.
         */
        lateinit var instance: Farmer
            private set

        /**
         * These live in the companion object, so they are shared across the whole process.
         * googleAnalytics stays null until onCreate sets it.
         */
        private var googleAnalytics: GoogleAnalytics? = null
        private var globalTracker: Tracker? = null

        /**
         * Changes the JVM default locale for the whole process and updates the activity's
         * Resources in place. It then returns a new context built from the same configuration. For
         * example, "hi" gives Locale("hi") for both.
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

    /**
     * This getter builds a fresh configuration on every read; initDatadog reads it once.
     */
    private val createDatadogConfiguration: DatadogConfiguration
        get() = DatadogConfiguration.Builder(
            true,
            true,
            true,
            false
        )
            .trackInteractions()
            .trackLongTasks(250L)
        .useSite(DatadogSite.EU1)
        .build()

    /**
     * The token, environment and app id come from string resources; the third argument is fixed at
     * "release".
     */
    private val createDatadogCredentials: Credentials
        get() = Credentials(
            getString(R.string.datadog_client_token),
            getString(R.string.datadog_env_name),
            "release",
            getString(R.string.datadog_app_id)
        )

    lateinit var appRemoteConfig: AppRemoteConfig

    lateinit var appMessenger: AppMessenger

    lateinit var mixpanelUtils: MixpanelUtils

    /**
     * These are plain HashMaps with no locking, filled only by the cache methods below and never
     * cleared here.
     */
    val cropsById = HashMap<Long, Crop>()
    val blogTagsById = HashMap<Long, BlogTag>()

    /**
     * Entries with the same id overwrite earlier ones, so the last one wins: two crops with id 3,
     * A then B, leave B in the map.
     */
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
     * Both the result and the error of the AWS client initialization are ignored, so startup goes
     * on whatever the outcome.
     */
    private class LoginStateCallback : Callback<UserStateDetails> {
        override fun onResult(userStateDetails: UserStateDetails?) {
        }

        override fun onError(e: Exception) {
        }
    }

    /**
     * Synchronized on this instance. It creates the tracker only once googleAnalytics is set;
     * before that it returns null and tries again on the next call.
     */
    @Synchronized
    private fun getTracker(): Tracker? {
        if (globalTracker == null) {
            globalTracker = googleAnalytics?.newTracker(R.xml.global_tracker)
        }
        return globalTracker
    }

    private fun initDatadog() {
        val config: DatadogConfiguration = createDatadogConfiguration
        val consent = TrackingConsent.GRANTED

        Datadog.initialize(this, createDatadogCredentials, config, consent)
    }

    /**
     * Builds the MoEngage default instance from the app id resource, notification settings, FCM
     * and logging settings, and then initializes it.
     */
    private fun initMoEngage() {
        val pushPlatformConfig = MiPushConfig(
            "YOUR_PUSH_APP_ID",
            "YOUR_PUSH_APP_KEY",
            false
        )
        val builder = MoEngage.Builder(this, getString(R.string.moengage_app_id))
            .configureMiPush(pushPlatformConfig)
            .configureNotificationMetaData(createNotificationConfig())
            .configureFcm(FcmConfig(false))
            .configureLogs(LogConfig(5, false))
            .configureInApps(InAppConfig(null))
            .setDataCenter(DataCenter.DATA_CENTER_3)
            .build()
        MoEngage.initialiseDefaultInstance(builder)

        // The message listener is registered only after the default instance exists.
        MoEPushHelper.getInstance().registerMessageListener(MyFirebaseMessagingService.PushNotificationListener())
    }

    private fun createNotificationConfig() =
        NotificationConfig(
            R.drawable.ic_notification_dehaat,
            R.drawable.dehaat_icon,
            -1,
            true,
            true,
            true
        )

    /**
     * Runs only when the tracker exists and holds a client id under "&cid". It then sends Branch
     * the GA client id and the Mixpanel id, plus the user identity when one is stored.
     */
    private fun sendAnalyticsIdentities() {
        val tracker = globalTracker
        if (null != tracker) {
            val cid: String? = tracker.get("&cid")
            if (cid != null) {
                val appStateManager: Branch = Branch.getInstance(this)
                appStateManager.setBranchRemoteInterface(BranchHttpClient())
                appStateManager.setRequestMetadata(
                    "\$google_analytics_client_id",
                    cid
                )
                mixpanelUtils.getMixpanelId().let { mixpanelId ->
                    appStateManager.setRequestMetadata(
                        "\$mixpanel_distinct_id",
                        mixpanelId
                    )
                }
                val userId = appPreference.userId
                // A user id of 0 means no signed-in user, so no identity is set in that case.
                if (userId != 0L) {
                    appStateManager.setIdentity(
                        userId.toString()
                    )
                    appStateManager.setRequestMetadata(
                        "\$google_analytics_user_id",
                        userId.toString()
                    )
                }
                // Called last, so every piece of metadata is set before Branch is told the network
                // is available.
                appStateManager.notifyNetworkAvailable()
            }
        }
    }

    private fun initSmartLook(): SmartlookUtils {
        smartLookUtils.enableFirebaseCrashlyticsIntegration();
        smartLookUtils.startRecording();

        return smartLookUtils
    }


    /**
     * The order matters. GoogleAnalytics must be set before getTracker, and the tracker must exist
     * before sendAnalyticsIdentities reads globalTracker. mixpanelUtils and appPreference must
     * already be assigned at that point.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        googleAnalytics = GoogleAnalytics.getInstance(this)
        getTracker()
        AWSMobileClient.getInstance().initialize(this, LoginStateCallback())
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
        // Reapplies the stored locale after each configuration change, through a HelperProvider
        // entry point taken from the application context.
        EntryPointAccessors.fromApplication(applicationContext, HelperProvider::class.java).localeContextManager.applyLocale(this)
    }

    /**
     * workerFactory must be assigned before WorkManager asks for this configuration.
     */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration {
        return androidx.work.Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    fun getSelectedLanguage(): String {
        // Returns an empty string when no language is stored.
        return appPreference.language.orEmpty()
    }

    fun clearCache() {
        // Deletes the cache directory and everything in it; the Boolean result of
        // deleteRecursively is ignored.
        cacheDir.deleteRecursively()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // This also fires when MainActivity is recreated after a configuration change, so the
        // session id is cleared then too.
        if (activity is MainActivity) {
            appPreference.sessionId = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Each creation of SplashScreenActivity starts a new session. If sessionCount was 3, it
        // becomes 4, the session id becomes fcmToken followed by 4, and the weather-viewed flag is
        // reset.
        if (activity is SplashScreenActivity) {
            val appendedSessionCount = appPreference.sessionCount + 1

            appPreference.sessionCount = appendedSessionCount

            appPreference.sessionId = appPreference.fcmToken + appendedSessionCount

            appPreference.isWeatherViewed = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }
}
