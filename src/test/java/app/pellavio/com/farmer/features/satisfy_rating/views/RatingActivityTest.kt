package app.pellavio.com.farmer.features.satisfy_rating.views

import app.pellavio.com.farmer.features.idleUntil
import android.content.Intent
import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer
import server.signIn

/** Satisfaction survey (job 36): the survey comes from the server; a rating is sent and thanked for. */
@RunWith(RobolectricTestRunner::class)
class RatingActivityTest {

    @Test
    fun ratingIsSentAndThanked() {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).authToken = server.signIn("9876543210")["access_token"].asString
        val activity = Robolectric.buildActivity(RatingActivity::class.java, Intent(app, RatingActivity::class.java).putExtra("id", 1L))
            .setup().get()
        idleUntil(2000) { false }
        activity.findViewById<View>(R.id.happy).performClick()
        idleUntil(2000) { activity.supportFragmentManager.findFragmentById(R.id.frag_container) is RatingImprovementFragment }
        activity.findViewById<View>(R.id.submitBtn).performClick()
        idleUntil(5000) { activity.supportFragmentManager.findFragmentById(R.id.frag_container) is RatingThankYouFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frag_container) is RatingThankYouFragment)
    }
}
