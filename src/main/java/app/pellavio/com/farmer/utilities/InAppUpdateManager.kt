package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.activity.SplashScreenActivity
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateManager(
    private val appPreference: AppPreferences,
    private val appUtilities: AppUtilities,
    private val applicationContext: Context
) {

    // Helper to check if the current activity is MainActivity
    private fun isMainActivity(activity: Activity): Boolean {
        return activity is MainActivity
    }

    private var installType = AppUpdateType.FLEXIBLE

    private var appUpdateManager: AppUpdateManager? = AppUpdateManagerFactory.create(applicationContext)


    /**
     * Checks for an update only if:
     * - Current activity is MainActivity or the update is allowed for the activity (isUpdateAllowed()).
     * - Version values are available (non-zero).
     *
     * @param activity The activity performing the check.
     */
    fun maybeCheckForUpdate(activity: Activity) {
        // --- 1. Activity Check ---
        // Allow the check if:
        //  a) The current activity IS MainActivity, OR
        //  b) The current activity is allowed to update (isUpdateAllowed).
        if (!isMainActivity(activity) && !isUpdateAllowed(activity)) {
            return // Abort: Activity is not MainActivity and update is not allowed for this activity.
        }
        // --- 2. Version Availability Check ---

        val version = appPreference
        // A zero means the value has not been stored yet, so all three must be non-zero before
        // Play is queried.
        if (version.currentVersion == 0L ||
            version.minSupportedVersion == 0L ||
            version.garrolioMinSupportedVersion == 0L
        ) {
            return // Abort: Version information is not available yet.
        }

        // --- If all checks pass, initiate the update check ---
        checkForUpdate(activity)
    }

    /**
     * Determines if an update should be considered for the current activity type.
     * Compares the current app version code (244) against the appropriate minimum supported
     * version, based on whether the check originates from
     * `MainActivity`/`SplashScreenActivity` or `GarrolioActivity`.
     *
     * @param activity The activity currently in the foreground.
     * @return `true` if the update check should proceed for this activity type, `false` otherwise.
     */
    fun isUpdateAllowed(activity: Activity): Boolean {
        return when (activity) {
            is MainActivity, is SplashScreenActivity -> {
                // --- Criterion for MainActivity/Splash ---
                // Compare the current app version against the main minimum supported version.
                244L < appPreference.minSupportedVersion
            }
            is GarrolioActivity -> {
                // --- Criterion for GarrolioActivity ---
                // Only compare with the GARROLIO minimum supported version.
                244L < appPreference.garrolioMinSupportedVersion
            }
            else -> {
                // --- Default Case: Other Activities ---
                // Disallow update checks for any other activities.
                false
            }
        }
    }



    private val installStateListener =
        InstallStateUpdatedListener { installState: InstallState -> onInstallStateChanged(installState) }

    private var installTriggered = false


    fun checkForUpdate(activity: Activity) {
       appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
           onUpdateInfoChecked(activity, appUpdateInfo)
        }?.addOnFailureListener { e ->
            onUpdateCheckFailed(activity, e)
        }
    }



    fun resumeInProgressUpdate(activity: Activity) {
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            onUpdateStateChecked(activity, appUpdateInfo)
        }
    }


    /**
     * Unregisters the listener for app update installation state changes
     * when a flexible update type is in use.
     */
    fun registerInstallListener() {
        if (installType == AppUpdateType.FLEXIBLE) {
            appUpdateManager?.unregisterListener(installStateListener)
        }
    }

    private fun onUpdateInfoChecked(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        // Garrolio screens below their own minimum version get an IMMEDIATE flow when Play
        // allows it, and the Play Store otherwise; every other case lets resolveUpdateType decide.
        if (activity is GarrolioActivity && isUpdateAllowed(activity) &&
            !appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            showUpdatePrompt(activity)
            return
        }
        installType = if (activity is GarrolioActivity && isUpdateAllowed(activity))
            AppUpdateType.IMMEDIATE
        else
            resolveUpdateType(appUpdateInfo)

        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // The snackbar is only shown on MainActivity. A flexible update on any other screen
            // starts the flow directly, and only if isUpdateAllowed passes for that screen.
            if (installType == AppUpdateType.FLEXIBLE && isMainActivity(activity)) {
                showUpdateSnackbar(appUpdateInfo, activity)
            } else if (isUpdateAllowed(activity)) {
                startUpdateFlow(appUpdateInfo, activity)
            }
        } else {
            // Any state other than UPDATE_AVAILABLE falls back to opening the Play Store as a
            // forced update, and only for screens below their minimum version.
            showUpdatePrompt(activity)
        }
    }


    private fun onUpdateStateChecked(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        // A download already finished is installed at once. A flow this app started earlier is
        // resumed with the current installType.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            completeFlexibleUpdate()
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startUpdateFlow(appUpdateInfo, activity)
        }
    }

    private fun resolveUpdateType(appUpdateInfo: AppUpdateInfo): Int {
        val availableVersionCode = appUpdateInfo.availableVersionCode()
        // Current app version code
        val currentVersion = 244L

        // Flexible when Play's offered code is at most the stored latest version, e.g. offered 250
        // with latest 250 gives FLEXIBLE and offered 251 gives IMMEDIATE. Without an offered code,
        // flexible only while 244 meets the main minimum.
        val isFlexible = availableVersionCode?.let { it <= appPreference.currentVersion }
            ?: (currentVersion >= appPreference.minSupportedVersion)

        return if (isFlexible) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, activity: Activity) {
        // The flow's result comes back to the activity with request code 4.
        appUpdateManager?.startUpdateFlowForResult(
            appUpdateInfo,
            installType,
            activity,
            4
        )
    }

    private fun onInstallStateChanged(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            completeFlexibleUpdate()
        } else if (installState.installStatus() == InstallStatus.CANCELED ||
            installState.installStatus() == InstallStatus.FAILED
        ) {
            appUpdateManager?.unregisterListener(installStateListener)
            installTriggered = false
        }
    }

    private fun completeFlexibleUpdate(): AppUpdateManager? {
        return appUpdateManager?.apply {
            completeUpdate()
            // completeUpdate runs on every call. The listener is removed only when the snackbar
            // action registered it, which keeps registration and removal paired.
            if (installTriggered && (installType == AppUpdateType.FLEXIBLE)) {
                unregisterListener(installStateListener)
                installTriggered = false
            }
        }
    }

    private fun onUpdateCheckFailed(activity: Activity, e: Exception?) {
        // A failure without an exception shows no prompt.
        if (e != null)
            showUpdatePrompt(activity)
    }


    private fun showUpdatePrompt(activity: Activity) {
        if (isUpdateAllowed(activity)) {
            appUtilities.openPlayStore(activity, isForceUpdate = true)
        }
    }

    private fun showUpdateSnackbar(appUpdateInfo: AppUpdateInfo, activity: Activity) {
        // Without a bottomLayout in the activity, no snackbar is shown and this flexible update is
        // never started from here.
        val bottomLayout = activity.findViewById<RelativeLayout>(R.id.bottomLayout) ?: return

        val snackbar = Snackbar.make(
            bottomLayout,
            activity.getString(R.string.new_update_line),
            4000
        )
        snackbar.setAction(activity.getString(R.string.update)) { view ->
            onUpdateActionClicked(appUpdateInfo, activity, view)
        }
        snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.secondary1_100))

        val snackbarActionButton =
            snackbar.view.findViewById<Button>(R.id.snackbar_action)
        snackbarActionButton?.apply {
            setBackgroundResource(R.drawable.shape_solid_green_no_stroke_radius_8)
            // Padding values are raw pixels.
            setPadding(56, 0, 56, 0)
        }

        snackbar.setTextColor(ContextCompat.getColor(activity, R.color.neutral_100))
        snackbar.view.findViewById<TextView?>(R.id.snackbar_text)?.apply {
            this.textSize = 18f
        }
        snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.white))
        snackbar.show()
    }




    private fun onUpdateActionClicked(
        appUpdateInfo: AppUpdateInfo,
        activity: Activity,
        view: View
    ) {
        appUpdateManager?.let {
            // Repeated taps on the action do nothing until the download completes, fails or is
            // canceled, so the listener
            // is never registered twice and the flow never starts twice.
            if (!installTriggered) {
                it.registerListener(installStateListener)
                startUpdateFlow(appUpdateInfo, activity)
                installTriggered = true
            }
        }
    }

}
