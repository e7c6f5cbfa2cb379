package app.pellavio.com.farmer.features.soil_testing

import android.content.Intent
import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivity
import app.pellavio.com.farmer.features.webview.views.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.openAppAs

/** Soil test reports: the farmer's soil reports come from the server; a report shows each value with the app's rating. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SoilTestReportTest {

    @Test
    fun reportFromTheServerIsRatedAgainstTheIdealRange() {
        FarmRun.signIn("9876543210")
        val soil = Robolectric.buildActivity(BrateRoActivity::class.java).setup().get()
        FarmRun.settle()
        assertNotNull(FarmRun.find(soil, "05 Dec, 2026"))
        FarmRun.tap(soil, "View report")
        val nitrogen = FarmRun.find(soil, "210.0ppm")!!.parent as android.view.ViewGroup
        val rating = nitrogen.findViewById<android.widget.TextView>(app.pellavio.com.farmer.R.id.rating)
        assertEquals("Low", rating.text.toString())
    }

    /** Register opens the booking form (a web page); "See all reports" lists the reports the server holds. */
    @Test
    fun bookingFormAndTheServersReportList() {
        val app = RuntimeEnvironment.getApplication()
        FarmRun.server.openAppAs(app, "9876543210", "en")
        val soil = Robolectric.buildActivity(BrateRoActivity::class.java).setup().get()
        FarmRun.settle()
        FarmRun.tap(soil, "Register")
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        FarmRun.tap(soil, "See all reports")
        assertTrue(soil.shows("Soil test report") && soil.shows("05 Dec, 2026"))
    }

    /** The crop and farm area picked for a report reach the server; the advisory worked out from them and the nearest lab come back. */
    @Test
    fun cropAndAreaKeptThenAdvisoryAndNearbyLab() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = FarmRun.server.openAppAs(app, "9876543210", "en")
        val soil = Robolectric.buildActivity(BrateRoActivity::class.java).setup().get()
        FarmRun.settle()
        FarmRun.tap(soil, "View report")
        FarmRun.tap(soil, "Add crop for advisory")
        FarmRun.tap(soil, "Wheat")
        FarmRun.tap(soil, "minusImg")
        assertTrue("the area stays at its 0.5 floor", soil.shows("0.5"))
        FarmRun.tap(soil, "plusImg")
        FarmRun.tap(soil, "plusImg")
        FarmRun.tap(soil, "goAheadforAdvice", 3000)
        val kept = FarmRun.get(prefs.authToken!!, "getSoilObservation/1")
        assertEquals(1L, kept["crop"].asLong)
        assertEquals(1.5, kept["cultivated_area"].asDouble, 0.0)
        // The advice is worked out from the report's values, the crop's rules and the area.
        assertTrue(soil.texts(), soil.shows("Nitrogen is low for wheat (nitrogen 210): apply Urea 97.5 kg on 1.5 Acre"))
        assertTrue(soil.shows("Phosphorus is low (phosphorus 14): apply DAP 75 kg on 1.5 Acre"))
        assertTrue(soil.shows("Potassium is medium (potassium 160): apply MOP 30 kg on 1.5 Acre"))
        assertTrue(soil.shows("Soil testing lab near you") && soil.shows("District Soil Testing Lab, Muzaffarpur"))
        FarmRun.tap(soil, "mobileNo")
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("0621-2245001", call.data?.schemeSpecificPart)
    }
}
