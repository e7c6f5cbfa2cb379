package app.pellavio.com.farmer.features.coupons

import android.content.Intent
import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.coupons.views.CouponsActivity
import app.pellavio.com.farmer.features.coupons.views.LandAreaCouponBottomSheet
import app.pellavio.com.farmer.features.daltenor.views.DaltenorActivity
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.FarmerServer
import server.openAppAs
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

    @Test
    fun farmerWithoutCouponsSendsTheLandAreaThenSeesTheCoupons() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876500002", "en")
        val activity = Robolectric.buildActivity(DaltenorActivity::class.java, Intent(app, DaltenorActivity::class.java)
            .putExtra("fragment_tag", "DaltenorFragment")).setup().get()
        idleUntil(5000) { activity.shows("Create coupon") }
        activity.findViewById<View>(R.id.featureContainer1).performClick()
        idleUntil(2000) { activity.supportFragmentManager.fragments.any { it is LandAreaCouponBottomSheet } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<LandAreaCouponBottomSheet>().single().requireView()

        // down to no land at all: refused before anything is sent
        repeat(2) { sheet.findViewById<View>(R.id.minusImg).performClick() }
        sheet.findViewById<View>(R.id.confirmLayout).performClick()
        assertEquals("Add your land details", ShadowToast.getTextOfLatestToast())

        repeat(3) { sheet.findViewById<View>(R.id.plusImg).performClick() }
        sheet.findViewById<View>(R.id.confirmLayout).performClick()
        idleUntil(5000) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CouponsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
