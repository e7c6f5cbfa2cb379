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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 1: a new device's farmer picks a language, gives the device's location and a crop; each step reaches the server, then home. */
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
        FarmRun.tap(first, "English")
        assertEquals("en", FarmRun.get("device:$device", "getProfile")["language_code"].asString)

        // A restart resumes at the saved step.
        val onboarding = Robolectric.buildActivity(FarmerOnboardingActivity::class.java).setup().get()
        FarmRun.settle()
        assertTrue(onboarding.supportFragmentManager.findFragmentById(R.id.frag_container) is LocationPermissionFragment)
        FarmRun.tap(onboarding, "Allow", 2500)
        assertEquals(25.59, FarmRun.get("device:$device", "getProfile")["location"].asJsonObject["lat"].asDouble, 0.001)

        // Confirming with no crop chosen is refused with the error line.
        FarmRun.tap(onboarding, "Confirm")
        assertEquals(View.VISIBLE, FarmRun.find(onboarding, "ctaError")?.visibility)
        FarmRun.tap(onboarding, "Wheat")
        FarmRun.tap(onboarding, "Confirm")
        val crops = FarmRun.get("device:$device", "getProfile")["crops_details"].asJsonArray
        assertEquals(1, crops[0].asJsonObject["crop_id"].asInt)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
