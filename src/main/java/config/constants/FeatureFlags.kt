package config.constants

import android.Manifest
import android.os.Build

/**
 * The permission sets the screens ask for before a feature runs. The location set is the default:
 * the base screens use it when no other set was requested.
 */
object FeatureFlags {
    val defaultPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun defaultPermissions(): Array<String> = defaultPermissions

    fun cameraPermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA)

    fun galleryPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** The QR scanner needs only the camera. */
    fun scanEnabled(): Array<String> = cameraPermissions()

    /** Recording a voice post or comment needs the microphone. */
    val micFeatureFlag = arrayOf(Manifest.permission.RECORD_AUDIO)

    /** Adding photos to a post or comment needs the camera. */
    val imageFeatureFlag = arrayOf(Manifest.permission.CAMERA)

    fun audioFlag(): Array<String> = micFeatureFlag

    fun imageFlag(): Array<String> = imageFeatureFlag
}
