// Stand-in for Play Core's AppUpdateInfo (in-app updates come from the Play Store, which is not
// here).
package com.google.android.play.core.appupdate

import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfo internal constructor(
    private val availability: Int = UpdateAvailability.UPDATE_NOT_AVAILABLE,
    private val status: Int = InstallStatus.UNKNOWN,
    private val versionCode: Int = 0
) {
    fun updateAvailability() = availability
    fun installStatus() = status
    fun availableVersionCode() = versionCode
    fun isUpdateTypeAllowed(type: Int) = availability == UpdateAvailability.UPDATE_AVAILABLE
    fun clientVersionStalenessDays(): Int? = null
    fun updatePriority() = 0
}
