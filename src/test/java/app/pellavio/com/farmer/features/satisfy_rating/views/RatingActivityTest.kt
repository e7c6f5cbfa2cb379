package app.pellavio.com.farmer.features.satisfy_rating.views

import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import android.view.View
import app.pellavio.com.farmer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.FarmerServer
import server.openScreenAs

/** Satisfaction survey: the survey comes from the server; the face chosen is kept as its rating and thanked for. */
@RunWith(RobolectricTestRunner::class)
class RatingActivityTest {

    @Test
    fun happyFaceIsKeptAsTheTopRatingAndThanked() {
        val server = FarmerServer.startShared()!!
        val activity = server.openScreenAs("9876543210", RatingActivity::class.java) { putExtra("id", 1L) }
        idleUntil(2000)
        activity.findViewById<View>(R.id.happy).performClick()
        idleUntil(2000) { activity.supportFragmentManager.findFragmentById(R.id.frag_container) is RatingImprovementFragment }
        activity.findViewById<View>(R.id.submitBtn).performClick()
        idleUntil(5000) { activity.supportFragmentManager.findFragmentById(R.id.frag_container) is RatingThankYouFragment }
        assertTrue(activity.shows(activity.getString(R.string.support_rating_thanks)))

        // The survey's scale runs from unhappy (1) to happy (5); the answer is kept under its question.
        val kept = server.coll("survey_answers").last()
        assertEquals(5, kept["ratings"].asJsonObject["101"].asInt)
    }
}
