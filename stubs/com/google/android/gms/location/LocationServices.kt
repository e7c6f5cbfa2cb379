// Stand-in for Play services' LocationServices entry point (play-services-location; needs Play
// services).
package com.google.android.gms.location

import android.app.Activity
import android.content.Context

/**
 * Context or activity is ignored; every returned client shares one position.
 */
object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient()

    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = FusedLocationProviderClient()

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = SettingsClient()

    @JvmStatic
    fun getSettingsClient(activity: Activity): SettingsClient = SettingsClient()
}
