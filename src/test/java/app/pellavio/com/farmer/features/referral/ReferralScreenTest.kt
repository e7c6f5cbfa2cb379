/*
 * Signs a farmer in against the shared fake server and opens the referral screen, waiting until
 * one server-kept text is shown before checking three texts. The last assertion passes the
 * screen's texts as its failure message, so a failure lists what the screen actually showed.
 */
package app.pellavio.com.farmer.features.referral

import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.referral.views.ReferralActivity
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer
import server.signInThroughApp

/** Refer and earn: the screen shows the programme's texts the server keeps. */
@RunWith(RobolectricTestRunner::class)
class ReferralScreenTest {

    @Test
    fun programmeTextsFromTheServerAreShown() {
        FarmerServer.startShared()!!.signInThroughApp("9876543210")
        val activity = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        // Without this wait, the checks below could run before the server's reply has filled the
        // screen.
        idleUntil { activity.shows("Apna code bhejein") }
        assertTrue(activity.shows("Doston ko bulaiye"))
        assertTrue(activity.shows("Teen aasaan kadam"))
        assertTrue(activity.texts(), activity.shows("Apna code bhejein"))
    }
}
