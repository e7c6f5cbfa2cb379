// Stand-in for Play Core's AppUpdateManager (in-app updates need the Play Store). With no store
// there is never an update: the info says UPDATE_NOT_AVAILABLE and no flow starts.
package com.google.android.play.core.appupdate

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallStateUpdatedListener

class AppUpdateManager internal constructor() {

    private val listeners = mutableListOf<InstallStateUpdatedListener>()

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(AppUpdateInfo())

    fun registerListener(listener: InstallStateUpdatedListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        listeners.remove(listener)
    }

    fun startUpdateFlowForResult(info: AppUpdateInfo, updateType: Int, activity: Activity, requestCode: Int): Boolean =
        info.isUpdateTypeAllowed(updateType)

    fun completeUpdate(): Task<Void> = Tasks.forResult(null)
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: android.content.Context) = AppUpdateManager()
}
