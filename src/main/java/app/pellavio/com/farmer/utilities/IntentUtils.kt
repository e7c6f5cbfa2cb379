package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

/**
 * Opens what lies outside the current screen by intent: a map at a point or directions to it, a
 * web page, the app's system settings, and the screen that follows sign-in, carrying the link and
 * extras that opened the app.
 */
class IntentUtils {

    fun openUrl(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Shows the point on a map. */
    fun openMap(context: Context, latitude: Double, longitude: Double) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
    }

    fun openMaps(context: Context, latitude: Double, longitude: Double) = openMap(context, latitude, longitude)

    fun openLocation(context: Context, latitude: Double, longitude: Double) = openMap(context, latitude, longitude)

    /** Starts directions to the point. */
    fun openMapNavigation(context: Context, latitude: Double, longitude: Double) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude")))
    }

    fun openNavigation(context: Context, latitude: Double, longitude: Double) =
        openMapNavigation(context, latitude, longitude)

    fun navigateToLocation(context: Context, latitude: Double, longitude: Double) =
        openMapNavigation(context, latitude, longitude)

    fun openAppSettings(activity: Activity) {
        start(
            activity,
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /** Keeps the link and extras that opened the sign-in screen on its intent, for the screen after it. */
    fun processIntent(fragment: Activity, uri: Uri?, bundle: Bundle?) {
        uri?.let { fragment.intent.data = it }
        bundle?.let { fragment.intent.putExtras(it) }
    }

    /** Opens the home screen with the link and extras that opened the app, and closes this one. */
    fun navigateToNextScreen(activity: Activity, uri: Uri?, extras: Bundle?) {
        val intent = Intent().setClassName(activity, HOME_SCREEN)
        intent.data = uri
        extras?.let { intent.putExtras(it) }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    fun handleIntent(activity: Activity, uri: Uri?, extras: Bundle?) = navigateToNextScreen(activity, uri, extras)

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles this intent; nothing is opened.
        }
    }

    private companion object {
        const val HOME_SCREEN = "app.pellavio.com.farmer.activity.MainActivity"
    }
}
