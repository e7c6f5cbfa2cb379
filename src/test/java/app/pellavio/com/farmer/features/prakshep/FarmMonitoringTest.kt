package app.pellavio.com.farmer.features.prakshep

import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.prakshep.views.PrakshepActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 33: the farmer's farms and a farm's stress report come from the server; the report's rating and its reason are sent back. */
@RunWith(RobolectricTestRunner::class)
class FarmMonitoringTest {

    @Test
    fun farmReportIsShownAndRated() {
        AppPreferences(RuntimeEnvironment.getApplication()).language = "en"
        val token = FarmRun.signIn("9876543210")
        val farms = Robolectric.buildActivity(PrakshepActivity::class.java).setup().get()
        FarmRun.settle()
        assertNotNull(FarmRun.find(farms, "Ghar ke paas wala khet"))
        FarmRun.tap(farms, "View report")
        assertNotNull(FarmRun.find(farms, "Stress seen in the north-east corner"))
        FarmRun.tap(farms, "Rate")
        // Submit takes no tap until a smiley is chosen.
        FarmRun.tap(farms, "Submit")
        assertFalse(FarmRun.get(token, "getFeedbackRating/1").has("rating"))
        // Unhappy asks for a reason: the server's reasons load, and Submit waits for one.
        FarmRun.tap(farms, "ivUnHappy")
        FarmRun.tap(farms, "Submit")
        assertFalse(FarmRun.get(token, "getFeedbackRating/1").has("rating"))
        FarmRun.tap(farms, "The report came late")
        FarmRun.tap(farms, "Submit")
        val rating = FarmRun.get(token, "getFeedbackRating/1")
        assertEquals(1, rating["rating"].asInt)
        assertEquals("The report came late", rating["data"].asJsonObject["reason"].asString)
    }
}
