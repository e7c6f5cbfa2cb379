package app.pellavio.com.farmer.features.charpai

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.charpai.views.CharchaActivity
import app.pellavio.com.farmer.features.charpai.views.CharchaDetailFragment
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shownTexts
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FarmerServer
import server.openScreenAs
import java.io.File

/** Job 14: the discussions list opens one discussion with the server's question; a recorded voice comment reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CharchaActivityTest {

    @Test
    fun discussionTakesAVoiceComment() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        val list = server.openScreenAs("9876543210", CharchaActivity::class.java, "CharchaDiscussionFragment")
        val question = "Rabi 2026: is saal gehun ya sarson? Apna anubhav batayein."
        idleUntil(5000) { shownTexts(list.findViewById(R.id.frag_container)).any { it.endsWith(question) } }
        assertTrue(shownTexts(list.findViewById(R.id.frag_container)).any { it.endsWith(question) })
        list.findViewById<android.view.View>(R.id.viewPastDetails).performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(101L, opened.getLongExtra("id", 0))
        val activity = Robolectric.buildActivity(CharchaActivity::class.java, opened).setup().get()
        val screen = activity.findViewById<android.view.View>(R.id.frag_container)
        idleUntil(5000) { question in shownTexts(screen) }
        assertTrue(question in shownTexts(screen))

        // The recorder (a device) hands the screen its file.
        val recording = File.createTempFile("charcha", ".aac").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        (activity.supportFragmentManager.findFragmentById(R.id.frag_container) as CharchaDetailFragment).onFileReady(recording)
        fun comments() = OkHttpClient().newCall(Request.Builder()
            .url("http://127.0.0.1:${server.port()}/api/getCommunityComments?postId=101&page=1&offset=10").build())
            .execute().use { it.body!!.string() }
        idleUntil(5000) { "AUDIO" in comments() }
        assertTrue("AUDIO" in comments())
    }
}
