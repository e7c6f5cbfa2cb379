package app.pellavio.com.farmer.features.soil_testing

import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 25: the farmer's soil reports come from the server; a report shows each value with the app's rating. */
@RunWith(RobolectricTestRunner::class)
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
}
