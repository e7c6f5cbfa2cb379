/*
 * Signs a farmer in through the app against the shared server, opens the inbox screen and checks
 * that one of the server's messages appears in its list. The wait runs before the assertion
 * because the list fills only after the screen has loaded its data.
 */
package app.pellavio.com.farmer.features.inbox

import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.inbox.views.InboxActivity
import app.pellavio.com.farmer.features.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.FarmerServer
import server.signInThroughApp

/** Inbox: the signed-in farmer's inbox lists the messages the server keeps for them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InboxActivityTest {

    @Test
    fun inboxShowsTheFarmersMessages() {
        FarmerServer.startShared()!!.signInThroughApp("9876543210")
        // setup() takes the activity through create, start and resume, so the screen has begun
        // loading its messages before the list is looked up.
        val activity = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait only gives the screen time to load its list; the assertion on the next line is
        // what fails the test if the message never shows.
        idleUntil(5000) { "Aapka order deliver ho gaya hai." in shownTexts(list) }
        assertTrue("Aapka order deliver ho gaya hai." in shownTexts(list))
    }
}
