package app.pellavio.com.farmer.features.farmer_onboarding

import android.Manifest
import android.provider.Settings
import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivity
import app.pellavio.com.farmer.features.farmer_onboarding.views.LocationPermissionFragment
import com.google.android.gms.location.FusedLocationProviderClient
import app.pellavio.com.farmer.features.texts
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Onboarding: a new device's farmer picks Marathi, gives the device's location and two crops; each step reaches the server, then a home that lists the crops; a re-install starts at a home that lists the crops. */
@RunWith(RobolectricTestRunner::class)
class FarmerOnboardingTest {

    @Test
    fun languageLocationAndCropsReachTheServerThenHome() {
        val app = RuntimeEnvironment.getApplication()
        val device = "onboarding-" + System.nanoTime()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FusedLocationProviderClient.setMockLocation(25.59, 85.14)
        val opened = FarmRun.boot(onboarded = false)!!
        assertEquals(FarmerOnboardingActivity::class.java.name, opened.component?.className)

        val first = Robolectric.buildActivity(FarmerOnboardingActivity::class.java, opened).setup().get()
        FarmRun.settle()
        FarmRun.tap(first, "Marathi")
        assertEquals("mr", FarmRun.get("device:$device", "getProfile")["language_code"].asString)

        // A restart resumes at the saved step.
        val onboarding = Robolectric.buildActivity(FarmerOnboardingActivity::class.java).setup().get()
        FarmRun.settle()
        assertTrue(onboarding.supportFragmentManager.findFragmentById(R.id.frag_container) is LocationPermissionFragment)
        FarmRun.tap(onboarding, "Allow", 2500)
        assertEquals(25.59, FarmRun.get("device:$device", "getProfile")["location"].asJsonObject["lat"].asDouble, 0.001)

        // Confirming with no crop chosen is refused with the error line.
        FarmRun.tap(onboarding, "Confirm")
        assertEquals(View.VISIBLE, FarmRun.find(onboarding, "ctaError")?.visibility)
        // The crop tiles carry their Marathi names.
        FarmRun.tap(onboarding, "गहू")
        FarmRun.tap(onboarding, "भात")
        FarmRun.tap(onboarding, "Confirm")
        val crops = FarmRun.get("device:$device", "getProfile")["crops"].asJsonArray
        assertEquals(listOf(1, 2), crops.map { it.asJsonObject["crop_id"].asInt })
        // Home, opened straight after, lists the two crops the server kept.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val firstHome = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        FarmRun.settle(3000)
        assertNotNull(firstHome.texts(), FarmRun.find(firstHome, "गहू"))
        assertNotNull(firstHome.texts(), FarmRun.find(firstHome, "भात"))

        // A re-install (nothing kept on the phone, so the app's first language, Hindi) goes straight
        // to a home that lists the two crops.
        AppPreferences(app).clearAll()
        val home = FarmRun.boot(onboarded = false)
        assertEquals(MainActivity::class.java.name, home?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        FarmRun.settle(3000)
        assertNotNull(main.texts(), FarmRun.find(main, "गेहूं"))
        assertNotNull(main.texts(), FarmRun.find(main, "धान"))
    }
}
