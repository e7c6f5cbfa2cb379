package app.pellavio.com.farmer.features.quiz.views

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import java.time.Duration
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
import server.signIn

/** Quiz (job 37): the day's question comes from the server; submitting with no choice picked is refused. */
@RunWith(RobolectricTestRunner::class)
class QuizActivityTest {

    @Test
    fun questionIsShownAndAnEmptyAnswerRefused() {
        val server = FarmerServer.startShared()!!
        AppPreferences(RuntimeEnvironment.getApplication()).authToken = server.signIn("9876543210")["access_token"].asString
        val activity = Robolectric.buildActivity(QuizActivity::class.java).setup().get()
        val question = "Which fertilizer supplies phosphorus?"
        val end = System.currentTimeMillis() + 5000
        while (!texts(activity.window.decorView).contains(question) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(texts(activity.window.decorView).contains(question))

        activity.findViewById<View>(R.id.submit).performClick()
        assertEquals(activity.getString(R.string.please_choose_an_answer_first), ShadowToast.getTextOfLatestToast())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
