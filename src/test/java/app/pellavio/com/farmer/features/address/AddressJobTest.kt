/*
 * Drives AddressActivity the way a user does, opened for a signed-in farmer through the shared
 * local server. Each test waits for the saved address to load before acting. The first test checks
 * that a five-digit pin code is flagged on the field, and that a six-digit one ends up in the
 * server's profile; the second checks that the back arrow finishes the screen.
 */
package app.pellavio.com.farmer.features.address

import android.widget.EditText
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.address.views.AddressActivity
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.utilities.AppPreferences
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer
import server.shownTexts
import server.openScreenAs

/** The farmer's address screen: a short pin code is refused; a new one fills state to block from the server and is saved there. */
@RunWith(RobolectricTestRunner::class)
class AddressJobTest {

    @Test
    fun shortPinCodeIsRefusedThenTheNewAddressReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        val activity = server.openScreenAs("9876543210", AddressActivity::class.java)
        // The token that openScreenAs stored is read back, so the test can later query the server
        // as the same farmer.
        val token = AppPreferences(app).authToken
        val screen = activity.window.decorView
        // Seeing a block name shows that the farmer's saved address has been loaded into the
        // pickers.
        idleUntil(5000) { "Budhnagra" in screen.shownTexts() }
        val pincode = activity.findViewById<EditText>(R.id.pincode)
        assertEquals("842001", pincode.text.toString())

        pincode.setText("84300")
        activity.findViewById<android.view.View>(R.id.action).performClick()
        // The error is checked right after the click, with no idling, so the refusal must happen
        // on the click itself.
        assertEquals(app.getString(R.string.invalid_pincode), pincode.error)

        pincode.setText("843109")
        // A six-digit pin code brings its location from the server; the test waits until that
        // shows before saving.
        idleUntil(5000) { "Kanti" in screen.shownTexts() }
        activity.findViewById<android.view.View>(R.id.action).performClick()
        // Waiting for the screen to finish gives the save time to reach the server before the
        // profile is read.
        idleUntil(5000) { activity.isFinishing }
        val profile = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${server.port()}/api/getProfile")
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        // The raw JSON is matched as text, so the check expects pin_code as a quoted string with
        // no spaces around the colon.
        assertTrue(profile, profile.contains("\"pin_code\":\"843109\""))
    }

    @Test
    fun backArrowLeavesTheAddressScreen() {
        val activity = FarmerServer.startShared()!!.openScreenAs("9876543210", AddressActivity::class.java)
        idleUntil(5000) { "Budhnagra" in activity.window.decorView.shownTexts() }
        activity.findViewById<android.view.View>(R.id.backImage).performClick()
        idleUntil(2000) { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
