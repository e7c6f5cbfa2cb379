package app.pellavio.com.farmer.features.ticket.views

import app.pellavio.com.farmer.features.idleUntil
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** Helpline tickets (job 34): the farmer's tickets from the server; one opened shows its replies. */
@RunWith(RobolectricTestRunner::class)
class HelplineActivityTest {

    @Test
    fun ticketIsListedAndOpenedWithItsReply() {
        val server = FarmerServer.startShared()!!
        AppPreferences(RuntimeEnvironment.getApplication()).authToken = server.signIn("9876543210")["access_token"].asString
        val activity = Robolectric.buildActivity(HelplineActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil(5000) { list.childCount > 0 }
        assertTrue(texts(list.getChildAt(0)).contains("Issue no: 1"))

        list.getChildAt(0).performClick()
        val reply = "Nitrogen ki kami lag rahi hai; 20 kg urea prati acre dein."
        idleUntil(5000) { texts(activity.window.decorView).any { it.contains(reply) } }
        assertTrue(texts(activity.window.decorView).any { it.contains(reply) })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
