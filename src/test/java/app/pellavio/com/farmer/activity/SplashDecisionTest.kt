package app.pellavio.com.farmer.activity

import android.os.Looper
import android.provider.Settings
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer

/** The splash, booted with the app's own Application, runs its start-up steps and opens the next screen by its rules. */
@RunWith(RobolectricTestRunner::class)
class SplashDecisionTest {

    @Test
    fun onboardedUserGoesHome() {
        AppPreferences(RuntimeEnvironment.getApplication()).setOnboardingComplete(true)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    /** A device the server has never seen: its farmer has no place and no crops yet. */
    @Test
    fun newUserGoesToOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "new-" + System.nanoTime())
        assertEquals(FarmerOnboardingActivity::class.java.name, nextScreen())
    }

    private fun nextScreen(): String? {
        FarmerServer.startShared()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val end = System.currentTimeMillis() + 6000
        var next = shadowOf(app).peekNextStartedActivity()
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            next = shadowOf(app).peekNextStartedActivity()
        }
        return next?.component?.className
    }
}
