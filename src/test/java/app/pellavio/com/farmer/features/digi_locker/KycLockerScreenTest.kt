package app.pellavio.com.farmer.features.digi_locker

import android.os.Looper
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinActivity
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

/** The KYC locker, opened by a signed-in farmer, shows the state of his bank account and ID proof kept on the server (job 30). */
@RunWith(RobolectricTestRunner::class)
class KycLockerScreenTest {

    @Test
    fun lockerShowsTheFarmersDocumentStates() {
        val server = FarmerServer.startShared()!!
        AppPreferences(RuntimeEnvironment.getApplication()).authToken = server.signIn("9876543210")["access_token"].asString
        val activity = Robolectric.buildActivity(TorvoLinActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 6000
        var texts = emptyList<String>()
        while ("VERIFIED" !in texts && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            texts = shownTexts(activity.window.decorView)
        }
        // bank account 1 is PENDING, the Aadhaar proof APPROVED on the server
        assertTrue(texts.toString(), "PENDING" in texts && "VERIFIED" in texts)
    }
}
