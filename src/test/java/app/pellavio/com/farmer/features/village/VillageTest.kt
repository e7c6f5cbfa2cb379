/*
 * Checks VillageActivity for a farmer who has just signed in on the shared test server. The
 * members fragment, opened by tag, must list a farmer of the village stored on the profile. The
 * default screen must list a nearby village and not a farther one. Choosing that village and
 * pressing add must store its id on the server's user record, which the test reads once the next
 * activity has started. A second test checks that the list's progress bar is gone once the
 * villages show.
 */
package app.pellavio.com.farmer.features.village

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

/** Village: the members of the farmer's village, the villages near the user and the chosen one kept on the server. */
@RunWith(RobolectricTestRunner::class)
class VillageTest {

    @Test
    fun nearbyVillageIsChosenAndItsMembersListed() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        // Just signed in, nothing chosen on this phone yet: the members are those of the village
        // the farmer's profile keeps (community_village).
        val members = server.openScreenAs("9876500001", VillageActivity::class.java, "VillageMembersFragment")
        idleUntil { members.shows("Ramesh Kumar") }
        assertTrue(members.texts(), members.shows("Ramesh Kumar"))

        val activity = Robolectric.buildActivity(VillageActivity::class.java).setup().get()
        // The nearby list arrives from the server after the screen starts, so the test waits for
        // the village name before checking what is and is not listed.
        idleUntil { activity.shows("Budhnagra") }
        assertTrue(activity.texts(), activity.shows("Budhnagra"))
        assertTrue(!activity.shows("Babatpur"))
        (activity.window.decorView.withText("Budhnagra")!!.parent as View).performClick()
        activity.findViewById<View>(R.id.addVillage).performClick()
        // A newly started activity marks the choice as finished, and only after that is the server
        // record read.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(1111, server.userWithPhone("9876500001")!!["community_village"].asJsonObject["id"].asInt)
    }

    @Test
    fun theSpinnerGoesOnceTheNearbyVillagesArrive() {
        val activity = FarmerServer.startShared()!!.openScreenAs("9876500001", VillageActivity::class.java)
        idleUntil { activity.shows("Budhnagra") }
        val list = activity.findViewById<View>(R.id.villageListView)
        assertEquals(View.GONE, list.findViewById<View>(R.id.progressBarView).visibility)
    }
}
