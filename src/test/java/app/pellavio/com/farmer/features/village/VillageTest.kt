package app.pellavio.com.farmer.features.village

import android.content.Intent
import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import app.pellavio.com.farmer.features.village.views.VillageActivity
import app.pellavio.com.farmer.features.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.openScreenAs
import server.userWithPhone

/** Village (job 40): the villages near the user, the chosen one kept on the server, and its members. */
@RunWith(RobolectricTestRunner::class)
class VillageTest {

    @Test
    fun nearbyVillageIsChosenAndItsMembersListed() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        val activity = server.openScreenAs("9876500001", VillageActivity::class.java)
        idleUntil { activity.shows("Budhnagra") }
        assertTrue(activity.texts(), activity.shows("Budhnagra"))
        assertTrue(!activity.shows("Babatpur"))
        (activity.window.decorView.withText("Budhnagra")!!.parent as View).performClick()
        activity.findViewById<View>(R.id.addVillage).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(1111, server.userWithPhone("9876500001")!!["community_village"].asJsonObject["id"].asInt)

        val members = Robolectric.buildActivity(
            VillageActivity::class.java,
            Intent(app, VillageActivity::class.java).putExtra("fragment_tag", "VillageMembersFragment")
        ).setup().get()
        idleUntil { members.shows("Ramesh Kumar") }
        assertTrue(members.texts(), members.shows("Ramesh Kumar"))
    }
}
