package server

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.activity.SplashScreenActivity
import app.pellavio.com.farmer.database.forgetAppDatabase
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.utilities.AppPreferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: an onboarded farmer (language and location saved as onboarding leaves them), signed in
 * through the app (signInThroughApp); then the splash runs its start-up steps (master data, crops) as
 * on every launch. A null phone leaves the farmer signed out.
 */
fun FarmerServer.openAppAs(app: Application, phone: String?, language: String = "hi"): AppPreferences {
    forgetAppDatabase()
    val prefs = AppPreferences(app)
    prefs.setOnboardingComplete(true)
    prefs.language = language
    prefs.latLng = "26.12,85.39"
    if (phone != null) signInThroughApp(phone)
    Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    idleUntil(10000) { shadowOf(app).peekNextStartedActivity() != null }
    while (shadowOf(app).nextStartedActivity != null) Unit
    // the master crops the splash fetched are kept in the background
    idleUntil(10000) { Farmer.instance.cropsById.isNotEmpty() }
    return prefs
}

/**
 * Test helper: [openAppAs] this farmer, then opens [screen] as the app's buttons and links do: with the
 * fragment_tag [tag] (none: the screen's first page) and what [extras] puts in. A [language] "" is none
 * chosen yet.
 */
fun <T : Activity> FarmerServer.openScreenAs(phone: String?, screen: Class<T>, tag: String? = null,
                                             language: String = "hi", extras: Intent.() -> Unit = {}): T {
    val app = RuntimeEnvironment.getApplication()
    openAppAs(app, phone, language)
    val intent = Intent(app, screen).apply { if (tag != null) putExtra("fragment_tag", tag) }.apply(extras)
    return Robolectric.buildActivity(screen, intent).setup().get()
}
