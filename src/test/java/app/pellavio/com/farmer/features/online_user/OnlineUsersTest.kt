package app.pellavio.com.farmer.features.online_user

import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.online_user.views.OnlineUserActivity
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.FarmerServer
import server.openScreenAs

/** Online users: the farmers near the user, from the server. */
@RunWith(RobolectricTestRunner::class)
class OnlineUsersTest {

    @Test
    fun farmersNearTheUserAreListed() {
        val activity = FarmerServer.startShared()!!.openScreenAs("9876543210", OnlineUserActivity::class.java)
        // Other farmers the server keeps (names as other tests may have left them); the rows that fit show.
        val farmers = listOf("Sunita Devi", "Mohan Yadav", "Agri Expert Anjali", "Anjali Kumari", "Gita Devi")
        idleUntil { farmers.any { activity.shows(it) } }
        assertTrue(activity.texts(), farmers.any { activity.shows(it) })
    }
}
