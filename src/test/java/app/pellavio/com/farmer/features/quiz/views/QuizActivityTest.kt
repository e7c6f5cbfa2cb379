package app.pellavio.com.farmer.features.quiz.views

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.FarmerServer
import server.signInThroughApp

/**
 * Quiz: the day's question and choices come from the server, its timer counting down; no choice is refused, a
 * picked one is answered and shown as answered when the farmer comes back, while another farmer still sees the
 * question; the winners' page opens the terms, served by the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class QuizActivityTest {

    @Test
    fun questionIsAnsweredAndAnEmptyAnswerRefusedAndTheTermsShown() {
        val server = FarmerServer.startShared()!!
        server.signInThroughApp("9876543210")
        val question = "Which fertilizer supplies phosphorus?"
        fun open() = Robolectric.buildActivity(QuizActivity::class.java).setup().get().also { screen ->
            val end = System.currentTimeMillis() + 5000
            while (!texts(screen.window.decorView).contains(question) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue(texts(screen.window.decorView).contains(question))
        }
        val activity = open()
        // the day's quiz is open: its timer counts down
        val timer = { listOf(R.id.hrs1, R.id.hrs2, R.id.min1, R.id.min2, R.id.sec1, R.id.sec2).joinToString("") { activity.findViewById<TextView>(it).text } }
        assertTrue(timer(), timer().matches(Regex("\\d{6}")) && timer() != "000000")

        activity.findViewById<View>(R.id.submit).performClick()
        assertEquals(activity.getString(R.string.please_choose_an_answer_first), ShadowToast.getTextOfLatestToast())

        val choices = activity.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        assertEquals(listOf("1. Urea", "2. DAP", "3. Potash"), texts(choices).filter { it.isNotBlank() })
        choices.getChildAt(1).findViewById<View>(R.id.textOption).performClick()
        activity.findViewById<View>(R.id.submit).performClick()
        val until = System.currentTimeMillis() + 5000
        while (activity.findViewById<View>(R.id.submit).visibility == View.VISIBLE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // Accepted by the server: the question shows as answered, with no submit button left.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.submit).visibility)

        activity.findViewById<View>(R.id.winner).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag_container) is QuizWinnerFragment }
        activity.supportFragmentManager.findFragmentById(R.id.frag_container)!!.requireView().findViewById<View>(R.id.tnc).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag_container) is TncFragment }
        val terms = activity.supportFragmentManager.findFragmentById(R.id.frag_container)!!.requireView().findViewById<WebView>(R.id.termsAndConditions)
        idleUntil { shadowOf(terms).lastLoadedUrl != null }
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(terms).lastLoadedUrl).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("One answer per day before 8 pm."))

        // Back on the quiz, the farmer's answer is kept: the answered page, no choices and no submit button.
        val again = open()
        assertEquals(View.GONE, again.findViewById<View>(R.id.submit).visibility)
        assertEquals(View.GONE, again.findViewById<View>(R.id.optionsRecyclerView).visibility)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.quizThankyouLine).visibility)
        // Another farmer still has the question open.
        server.signInThroughApp("9876500001")
        val other = open()
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.submit).visibility)
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.optionsRecyclerView).visibility)
    }

    @Test
    fun aChoiceIsNotSubmittedForAnotherQuestion() {
        val server = FarmerServer.startShared()!!
        server.signInThroughApp("9876543210")
        // a second open question, after the closed one
        server.coll("quiz_questions").add(server.coll("quiz_questions")[0].deepCopy().apply { addProperty("id", 3) })
        val activity = Robolectric.buildActivity(QuizActivity::class.java).setup().get()
        val choices = activity.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        idleUntil(5000) { choices.childCount > 1 }
        choices.getChildAt(1).findViewById<View>(R.id.textOption).performClick()
        // on to the other open question, where nothing is chosen yet
        repeat(2) { activity.findViewById<View>(R.id.prevQues).performClick() }
        activity.findViewById<View>(R.id.submit).performClick()
        assertEquals(activity.getString(R.string.please_choose_an_answer_first), ShadowToast.getTextOfLatestToast())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
