/*
 * Ends a user session, locally and on the auth server, and offers two small helpers for the cached
 * location and the login screen. logoutFromServer sends the logout request and, only on success,
 * calls logout. logout saves a few preferences, wipes the rest, restores those few, and signs out
 * of push, Branch, Mixpanel and the app cache. It then clears the database and restarts the app at
 * SplashScreenActivity with a fresh task. If the server logout fails, the local session is left as
 * it is, and the error is shown and logged.
 */
package app.pellavio.com.farmer.utilities

import app.analytics.EventLogger
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.SplashScreenActivity
import app.pellavio.com.farmer.compound_views.ProgressView
import app.pellavio.com.farmer.features.user_profile.data.User
import io.branch.referral.Branch
import app.net.AppConfig
import app.net.CompletionCallback
import com.google.firebase.messaging.FirebaseMessaging
import analytics.MixpanelUtils
import com.google.android.gms.maps.model.LatLng

/**
 * Domain-focused utils for handling logout
 */
class LogoutUtils(private val appPreference: AppPreferences,
                              private val databaseUtils: DatabaseUtils,
                              private val mixpanelUtils: MixpanelUtils,
                              private val firebaseUtils: AnalyticsTracker) {

    /* ******************** Logout Utilities *********************
     **********************************************************/

    /**
     * Logs the user out of the app and deletes all cached data
     * @param dialog set this to null if using a progress bar to show logout progress
     */
    fun logout(dialog: DialogInterface? = null, activity: Activity?= null) {
        // These values are read before clearAll so they survive logout. They are language, both
        // coordinate strings, the user's crops, the application-data flag and the FCM token update
        // time.
        val language: String? = appPreference.language
        val location: String? = appPreference.latLng
        val resolvedLoc: String? = appPreference.defaultLatLng
        // The stored user must be non-null. Otherwise !! throws before anything has been cleared.
        val user: User = appPreference.user!!
        val crops = user.crops
        val isApplicationData = appPreference.isApplicationData
        val fcmUpdateTime = appPreference.fcmTokenUpdatedAt
        appPreference.setAppLogin(false)
        appPreference.clearAll()
        appPreference.language = language
        // The replacement User keeps only crops and language.
        appPreference.user = User(crops = crops, language = language)
        appPreference.latLng = location
        appPreference.defaultLatLng = resolvedLoc
        appPreference.setApplicationData(isApplicationData)
        appPreference.setFcmTokenUpdatedAt(fcmUpdateTime)
        // This flag is what TokenUtils.isGuestUser checks, so a user who has logged out is not
        // treated as a guest.
        appPreference.isIfLoggedOutUserCase = true
        // Delete FCM token
        FirebaseMessaging.getInstance().deleteToken()
        Branch.getInstance().logout()
        mixpanelUtils.flushEvents()
        Farmer.instance.clearCache()
        // delete all database rows
        databaseUtils.clearAllTables(callback = {
            var context: Context? = activity
            if (context == null) {
                // With no activity, the application context is used. Starting an activity from a
                // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                context = Farmer.instance.applicationContext
            }
            if (context != null) {
                val intent = Intent(context, SplashScreenActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return
                // to screens from the logged-in session.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The dialog is dismissed only once a context is found, just before the splash
                // screen starts, after the tables are cleared.
                dialog?.dismiss()
                context.startActivity(intent)
            }
        })
    }

    /**
     * Logs out from the auth server
     * @param progressBar the progress bar you want to use to show loading
     * @param dialog the dialog to dismiss to show loading
     */
    fun logoutFromServer(activity: Activity, progressBar: ProgressView? = null, dialog: DialogInterface? = null) {
        // The progress view is shown on the activity's window until either callback hides it.
        progressBar?.showProgress(activity.window)
        val logoutBuilder = AppConfig.Companion.LogoutBuilder()
                .appName("farmerapp")
                .completionCallback(object : CompletionCallback {
                    override fun onSuccess() {
                        // The progress view is hidden only while the activity is alive. logout
                        // still runs either way and can fall back to the application context.
                        if(activity.isDestroyed.not()) {
                            progressBar?.hideProgress(activity.window)
                        }
                        logout(dialog, activity)
                    }

                    override fun onError(e: Exception?) {
                        if(activity.isDestroyed.not()) {
                            progressBar?.hideProgress(activity.window)
                            // On failure nothing local is cleared, so the user stays signed in on
                            // the device.
                            Toast.makeText(Farmer.instance.applicationContext, activity.getString(R.string.error_in_logout), Toast.LENGTH_SHORT).show()
                        }
                        // A null exception is neither logged nor tracked.
                        e?.let {
                            EventLogger.logKeycloakLogoutFailure(it)
                            firebaseUtils.logException(it)
                        }

                    }
                })
        logoutBuilder.build().execute(activity)
    }


    /** The location the preferences keep as "lat,long", or null when none is kept or it can't be read. */
    fun getUserLatLongFromCache(): LatLng? {
        // For example, " 12.97, 77.59" is trimmed to LatLng(12.97, 77.59).
        val parts = appPreference.latLng?.split(",") ?: return null
        val latitude = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return null
        val longitude = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
        return LatLng(latitude, longitude)
    }

    /**
     * With a null activity the intent is built but never started. query, if given, becomes the
     * intent's data Uri, and extras are copied into it.
     */
    fun openLoginScreen(activity: FragmentActivity?, query: String? = null, extras : Bundle? = null) {
        val intent = Intent(activity, app.pellavio.com.farmer.features.login.views.LoginActivity::class.java)
        query?.let { q -> intent.data = Uri.parse(q) }
        extras?.let { bundle -> intent.putExtras(bundle) }
        activity?.startActivity(intent)
    }


}
