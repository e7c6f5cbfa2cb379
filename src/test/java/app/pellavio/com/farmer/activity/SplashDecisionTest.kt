package app.pellavio.com.farmer.activity

import android.os.Looper
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer

/** The splash, booted with the app's own Application, runs its start-up steps and opens home for an onboarded user. */
@RunWith(RobolectricTestRunner::class)
class SplashDecisionTest {

    @Test
    fun onboardedUserGoesHome() {
        FarmerServer.startShared()
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).setOnboardingComplete(true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val end = System.currentTimeMillis() + 6000
        var next = shadowOf(app).peekNextStartedActivity()
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            next = shadowOf(app).peekNextStartedActivity()
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }
}
