package app.pellavio.com.farmer.features.coupons

import app.pellavio.com.farmer.features.coupons.views.CouponsActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer
import server.awaitScreen
import server.shownTexts
import server.signIn

/** Coupons (job 22): "My coupons" shows the farmer's coupons from the server with their expiry. */
@RunWith(RobolectricTestRunner::class)
class CouponsJobTest {

    @Test
    fun myCouponsShowTheServersCoupons() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).authToken = FarmerServer.startShared()!!.signIn("9876543210")["access_token"].asString
        val screen = Robolectric.buildActivity(CouponsActivity::class.java).setup().get().window.decorView
        awaitScreen { "RABI50" in screen.shownTexts() }
        val texts = screen.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("RABI50", "50 rupees off", "Expires on 31 Dec 2026")))
    }
}
