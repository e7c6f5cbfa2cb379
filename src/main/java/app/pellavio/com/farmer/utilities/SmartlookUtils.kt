/*
 * Wraps the Smartlook SDK calls so that each runs only on API level O or newer; on older devices,
 * each method does nothing. Each call is wrapped in a try that passes any exception to
 * firebaseUtils.logException, so SDK failures never propagate to callers.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import android.view.View
import app.pellavio.com.farmer.R
import com.smartlook.sdk.smartlook.Smartlook
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.integration.model.FirebaseCrashlyticsIntegration

class SmartlookUtils(
    private val applicationContext: Context,
    private val firebaseUtils: AnalyticsTracker
) {
    private val minApiLevel = android.os.Build.VERSION_CODES.O

    fun enableFirebaseCrashlyticsIntegration() {
        if (android.os.Build.VERSION.SDK_INT >= minApiLevel) {
            try {
                Smartlook.enableIntegration(FirebaseCrashlyticsIntegration())
            } catch (e: Exception) {
                firebaseUtils.logException(e)
            }
        }
    }

    fun startRecording() {
        if (android.os.Build.VERSION.SDK_INT >= minApiLevel) {
            try {
                // The project key is read from a string resource through the application context.
                SmartlookBase.setupAndStartRecording(applicationContext.getString(R.string.smartlookKey))
            } catch (e: Exception) {
                firebaseUtils.logException(e)
            }
        }
    }

    fun whitelistView(view: View) {
        if (android.os.Build.VERSION.SDK_INT >= minApiLevel) {
            try {
                // Registers the view with Smartlook so that it is whitelisted in recordings.
                SmartlookBase.registerWhitelistedView(view)
            } catch (e: Exception) {
                firebaseUtils.logException(e)
            }
        }
    }
}
