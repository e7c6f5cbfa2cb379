package app.pellavio.com.farmer.features.passbook

import android.app.Activity
import android.os.Looper
import app.pellavio.com.farmer.features.passbook.views.PassbookActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.features.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.signIn

/** The passbook screen, opened as from the drawer by a signed-in farmer, shows his credit from the server (jobs 31, 32). */
@RunWith(RobolectricTestRunner::class)
class PassbookScreenTest {

    private fun openAs(phone: String, waitFor: String): List<String> {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).authToken = server.signIn(phone)["access_token"].asString
        val activity: Activity = Robolectric.buildActivity(PassbookActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 6000
        var texts = emptyList<String>()
        while (waitFor !in texts && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            texts = shownTexts(activity.window.decorView)
        }
        return texts
    }

    @Test
    fun farmerSeesHisCreditLine() {
        val texts = openAs("9876543210", "₹ 38440.0")
        assertTrue(texts.toString(), "₹ 38440.0" in texts && "₹ 50000" in texts && "Kisan Kendra Musahari" in texts)
    }

    @Test
    fun groupLeaderSeesTheGroupsDues() {
        val texts = openAs("9876500002", "₹ 1850.0")
        assertTrue(texts.toString(), "My group" in texts && "₹ 1850.0" in texts && "Group due date 05/Jan/2027" in texts)
    }
}
