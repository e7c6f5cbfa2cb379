package app.pellavio.com.farmer.features.charpai

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.charpai.views.CharchaActivity
import app.pellavio.com.farmer.features.charpai.views.CharchaDetailFragment
import app.pellavio.com.farmer.features.community.views.AudioRecordDialog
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
import android.content.Intent

/** Audio discussions: the discussions list opens a past discussion; today's discussion (dated when the server starts) shows its mic, which opens the recorder, a recorded question reaches the server, and the list then offers its farmer Listen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CharchaActivityTest {

    @Test
    fun todaysDiscussionTakesARecordedQuestion() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        val list = server.openScreenAs("9876543210", CharchaActivity::class.java, "CharchaDiscussionFragment")
        val past = "Rabi 2026: is saal gehun ya sarson? Apna anubhav batayein."
        val today = "Aaj ki charcha: pale se gehun ko kaise bachayein? Apna sawal bolkar poochhein."
        val shown = { shownTexts(list.findViewById(R.id.frag_container)) }
        idleUntil(5000) { shown().any { it.endsWith(past) } && shown().any { it.endsWith(today) } }
        assertTrue(shown().toString(), shown().any { it.endsWith(past) } && shown().any { it.endsWith(today) })
        assertTrue(list.findViewById<android.view.View>(R.id.mic).isShown && !list.findViewById<android.view.View>(R.id.toListenContent).isShown)
        list.findViewById<android.view.View>(R.id.viewPastDetails).performClick()
        assertEquals(101L, shadowOf(app).nextStartedActivity.getLongExtra("id", 0))

        // today's discussion, opened as the list's listen button opens it: its mic takes a question
        val intent = Intent(app, CharchaActivity::class.java).putExtra("id", 102L)
        val activity = Robolectric.buildActivity(CharchaActivity::class.java, intent).setup().get()
        val screen = activity.findViewById<android.view.View>(R.id.frag_container)
        idleUntil(5000) { today in shownTexts(screen) }
        assertTrue(activity.findViewById<android.view.View>(R.id.mic).isShown)
        // with the microphone allowed, the mic opens the recorder; its cross closes it
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        activity.findViewById<android.view.View>(R.id.mic).performClick()
        idleUntil(1000)
        val recorder = activity.supportFragmentManager.fragments.filterIsInstance<AudioRecordDialog>().single()
        recorder.requireView().findViewById<android.view.View>(R.id.cross).performClick()
        // The recorder (a device) hands the screen its file.
        val recording = File.createTempFile("charcha", ".aac").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        (activity.supportFragmentManager.findFragmentById(R.id.frag_container) as CharchaDetailFragment).onFileReady(recording)
        fun comments() = OkHttpClient().newCall(Request.Builder()
            .url("http://127.0.0.1:${server.port()}/api/getCommunityComments?postId=102&page=1&offset=10").build())
            .execute().use { it.body!!.string() }
        idleUntil(5000) { "AUDIO" in comments() }
        assertTrue(comments(), "AUDIO" in comments() && "community/1/" in comments())

        // back on the list, the discussion he took part in offers Listen, not the mic; another farmer still has the mic
        val again = Robolectric.buildActivity(CharchaActivity::class.java,
            Intent(app, CharchaActivity::class.java).putExtra("fragment_tag", "CharchaDiscussionFragment")).setup().get()
        idleUntil(5000) { again.findViewById<android.view.View>(R.id.toListenContent)?.isShown == true }
        assertTrue(again.findViewById<android.view.View>(R.id.toListenContent).isShown && !again.findViewById<android.view.View>(R.id.mic).isShown)
        val other = server.openScreenAs("9876500001", CharchaActivity::class.java, "CharchaDiscussionFragment")
        idleUntil(5000) { other.findViewById<android.view.View>(R.id.mic)?.isShown == true }
        assertTrue(other.findViewById<android.view.View>(R.id.mic).isShown && !other.findViewById<android.view.View>(R.id.toListenContent).isShown)
    }
}
