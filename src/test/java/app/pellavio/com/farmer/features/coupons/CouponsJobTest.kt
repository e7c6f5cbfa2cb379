/*
 * Robolectric tests against the shared local FarmerServer for coupons, run with the app in English
 * so the shown wording can be matched exactly. One test opens "My coupons" and reads the server's
 * coupon with its expiry. The other walks the land-area sheet from the Daltenor screen: zero land
 * is refused with a toast, then 1.5 acres is sent and the coupons screen, built from the intent
 * the sheet starts, shows the coupon the server made from that area.
 */
package app.pellavio.com.farmer.features.coupons

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.coupons.views.CouponsActivity
import app.pellavio.com.farmer.features.coupons.views.LandAreaCouponBottomSheet
import app.pellavio.com.farmer.features.daltenor.views.DaltenorActivity
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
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
import server.openScreenAs
import server.shownTexts

/** Coupons: "My coupons" shows the farmer's coupons from the server with their expiry; the land-area sheet earns one. */
@RunWith(RobolectricTestRunner::class)
class CouponsJobTest {

    @Test
    fun myCouponsShowTheServersCoupons() {
        // language "en" makes the app's texts English, and the whole window is searched, not one
        // container.
        val screen = FarmerServer.startShared()!!.openScreenAs("9876543210", CouponsActivity::class.java, language = "en").window.decorView
        idleUntil(5000) { "RABI50" in screen.shownTexts() }
        val texts = screen.shownTexts()
        // The list of shown texts is the failure message, so a mismatch shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("RABI50", "50 rupees off", "Expires on 31 Dec 2026")))
    }

    @Test
    fun farmerWithoutCouponsSendsTheLandAreaThenSeesTheCoupons() {
        val app = RuntimeEnvironment.getApplication()
        // This farmer starts with no coupons, so the create-coupon offer shows.
        val activity = FarmerServer.startShared()!!.openScreenAs("9876500002", DaltenorActivity::class.java, "DaltenorFragment", "en")
        idleUntil(5000) { activity.shows("Create coupon") }
        activity.findViewById<View>(R.id.featureContainer1).performClick()
        idleUntil(2000) { activity.supportFragmentManager.fragments.any { it is LandAreaCouponBottomSheet } }
        // single() requires exactly one land-area sheet to be open.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<LandAreaCouponBottomSheet>().single().requireView()

        // down to no land at all: refused before anything is sent
        repeat(2) { sheet.findViewById<View>(R.id.minusImg).performClick() }
        sheet.findViewById<View>(R.id.confirmLayout).performClick()
        assertEquals("Add your land details", ShadowToast.getTextOfLatestToast())

        // Three steps up from zero give the 1.5 acres named below, so each step is half an acre.
        repeat(3) { sheet.findViewById<View>(R.id.plusImg).performClick() }
        sheet.findViewById<View>(R.id.confirmLayout).performClick()
        // peek does not consume the intent, so the next line still receives it.
        idleUntil(5000) { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CouponsActivity::class.java.name, opened.component?.className)

        // the server made the farmer's land-area coupon from the 1.5 acres sent: 50 rupees an acre
        val coupons = Robolectric.buildActivity(CouponsActivity::class.java, opened).setup().get()
        idleUntil(5000) { coupons.shows("LAND3") }
        // 1.5 acres at 50 rupees an acre gives the 75 rupees checked here.
        assertTrue(coupons.texts(), coupons.shows("75 rupees off") && coupons.shows("For your 1.5 Acre of land, on orders above 500 rupees"))
    }
}
