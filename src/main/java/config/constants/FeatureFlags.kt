package config.constants

import android.Manifest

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
}
