package permission

import android.Manifest

/**
 * The runtime permissions a voice comment needs before recording starts.
 */
object Permissions {
    fun recordingPermissions(): Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
}
