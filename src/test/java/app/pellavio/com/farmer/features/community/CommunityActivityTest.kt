package app.pellavio.com.farmer.features.community

import android.content.Intent
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.views.CommunityActivity
import app.pellavio.com.farmer.features.settleUntil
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

/** Job 11: the community screen, opened as home's community button does, lists the server's posts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CommunityActivityTest {

    @Test
    fun communityListsThePosts() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.signInThroughApp("9876543210")
        val intent = Intent(app, CommunityActivity::class.java).putExtra("fragment_tag", "CommunityHomeFragment")
        val activity = Robolectric.buildActivity(CommunityActivity::class.java, intent).setup().get()
        val screen = activity.findViewById<android.view.View>(R.id.frag_container)
        val seeded = listOf(
            "Gehun mein pehli sinchai kab karein? Buwai 10 November ko ki thi.",
            "Tamatar ke patton par bhure dhabbe aa rahe hain, kya karein?",
            "Video: DAP ki jagah NPK kaise istemal karein",
            "Sarson mein mahu (aphid) ka prakop dikhe to kya spray karein?"
        )
        assertTrue(settleUntil { shownTexts(screen).any { it in seeded } })
    }
}
