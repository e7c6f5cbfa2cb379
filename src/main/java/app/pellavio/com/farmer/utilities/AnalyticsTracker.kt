/*
 * Sends screen-view events and user properties to Firebase Analytics and records caught exceptions
 * in Crashlytics. It reads the user's mobile and language from AppPreferences. Both SDK instances
 * are fetched once at construction, while setUserProperties fetches an analytics instance from the
 * context it is given.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import app.bundle.bundleOf as toBundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AnalyticsTracker(applicationContext: Context, private val appPreference: AppPreferences) {
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

    fun logScreenView(screenName: String) {
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            toBundle(FirebaseAnalytics.Param.SCREEN_NAME to screenName),
        )
    }

    fun logException(exception: Exception) {
        with(crashlytics) {
            // The user id is set before each recorded exception, so the report carries the current
            // mobile; a null mobile becomes an empty id.
            setUserId(appPreference.mobile.orEmpty())
            recordException(exception)
        }
    }

    fun setUserProperties(context: Context) {
        with(FirebaseAnalytics.getInstance(context)) {
            setUserProperty("Mobile", appPreference.mobile)
            setUserProperty("Language", appPreference.language)
        }
    }
}
