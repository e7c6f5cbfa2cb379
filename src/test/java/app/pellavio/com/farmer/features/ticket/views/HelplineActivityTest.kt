package app.pellavio.com.farmer.features.ticket.views

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.signIn

/** Helpline tickets (job 34): the farmer's tickets from the server; one opened shows its replies. */
@RunWith(RobolectricTestRunner::class)
class HelplineActivityTest {

    @Test
    fun ticketIsListedAndOpenedWithItsReply() {
        val server = FarmerServer.startShared()!!
        AppPreferences(RuntimeEnvironment.getApplication()).authToken = server.signIn("9876543210")["access_token"].asString
        val activity = Robolectric.buildActivity(HelplineActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        settle { list.childCount > 0 }
        assertTrue(texts(list.getChildAt(0)).contains("Issue no: 1"))

        list.getChildAt(0).performClick()
        val reply = "Nitrogen ki kami lag rahi hai; 20 kg urea prati acre dein."
        settle { texts(activity.window.decorView).any { it.contains(reply) } }
        assertTrue(texts(activity.window.decorView).any { it.contains(reply) })
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
