/*
 * Drives the sign-in screen against the shared server through three helpers. open builds the login
 * activity, optionally with a link as its data. enterNumber types a number, ticks the policy box,
 * taps send and waits until the server has recorded a code and the OTP boxes exist. enterCode
 * types one digit into each of the six boxes. Every wait goes through idle, which runs main-looper
 * tasks until a condition holds or time runs out. Each test starts from a fresh screen but reads
 * codes and the kept session from the same server and preferences.
 */
package app.pellavio.com.farmer.features.login

import android.net.Uri
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.login.views.LoginActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.FarmerServer
import server.sentCode

/** Sign-in: number, the OTP the server sent, the name screen, the session kept, the asking screen after. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The !! fails the test at construction if no server is returned.
     */
    private val server = FarmerServer.startShared()!!

    /**
     * idle checks its condition before each pass, so it returns at once if the condition already
     * holds. Otherwise it runs pending main-looper tasks, then sleeps 30 ms so other threads can
     * post their results; idle(500) therefore makes about 16 passes. With the default condition it
     * always runs the full time. It returns quietly on timeout, so the caller's assertions decide
     * the outcome.
     */
    private fun idle(ms: Long = 1500, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
    }

    private fun open(link: String? = null): AppCompatActivity {
        // A null link leaves the intent without data.
        val intent = Intent(app, LoginActivity::class.java).setData(link?.let { Uri.parse(it) })
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        idle(500)
        return activity
    }

    private fun enterNumber(activity: AppCompatActivity, phone: String) {
        activity.findViewById<EditText>(R.id.phoneNumber).setText(phone)
        activity.findViewById<CheckBox>(R.id.policyText).isChecked = true
        activity.findViewById<android.view.View>(R.id.btnSendOtp).performClick()
        idle { server.sentCode(phone) != null && activity.findViewById<EditText>(R.id.otp1) != null }
    }

    private fun enterCode(activity: AppCompatActivity, code: String) {
        // The code must have at least six characters: box i gets character i, so a shorter code
        // throws.
        listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6).forEachIndexed { i, id ->
            activity.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }
        // No condition is given, so this waits the full default time for the code to be checked.
        idle()
    }

    @Test
    fun newFarmerSignsInNamesHimselfAndTheAskingScreenOpens() {
        val phone = "9000000041"
        val activity = open("https://farmer-webapp.company.example/ProfileActivity")
        enterNumber(activity, phone)
        enterCode(activity, server.sentCode(phone)!!)
        idle { activity.findViewById<EditText>(R.id.userInfo) != null }
        activity.findViewById<EditText>(R.id.userInfo).setText("Gita Devi")
        activity.findViewById<android.view.View>(R.id.confirmLayout).performClick()
        // Only checks that some activity was started; the assertions below consume it and check
        // which one it was and what it carries.
        idle(3000) { shadowOf(app).peekNextStartedActivity() != null }

        val prefs = AppPreferences(app)
        assertNotNull(prefs.authToken)
        assertEquals("Gita Devi", prefs.user?.fullName)
        val next = shadowOf(app).nextStartedActivity
        assertEquals("app.pellavio.com.farmer.activity.MainActivity", next.component?.className)
        // The path of the link the screen was opened with is passed on to home.
        assertEquals("/ProfileActivity", next.data?.path)
    }

    @Test
    fun shortNumberAndWrongCodesAreRefusedAndFiveLockTheCode() {
        val activity = open()
        activity.findViewById<EditText>(R.id.phoneNumber).setText("98765")
        activity.findViewById<CheckBox>(R.id.policyText).isChecked = true
        activity.findViewById<android.view.View>(R.id.btnSendOtp).performClick()
        // No idle runs here, so the number must be refused by the screen itself, at once.
        assertNotNull(activity.findViewById<EditText>(R.id.phoneNumber).error)

        val phone = "9876543210"
        enterNumber(activity, phone)
        // Picks a code that differs from the real one: all zeros, unless the real code is all
        // zeros, in which case all ones.
        val wrong = if (server.sentCode(phone) == "000000") "111111" else "000000"
        // Each of the five wrong entries must raise the wrong-code toast. After the fifth, the
        // first box is disabled and no session token is kept.
        repeat(5) {
            enterCode(activity, wrong)
            assertTrue(ShadowToast.getTextOfLatestToast().contains("wrong code"))
        }
        assertEquals(null, AppPreferences(app).authToken)
        assertTrue(!activity.findViewById<EditText>(R.id.otp1).isEnabled)
    }

    @Test
    fun theCodeOfTheRetrievedSmsSignsTheFarmerIn() {
        val phone = "9876500001"
        val activity = open()
        enterNumber(activity, phone)
        // Wraps the server's code in an SMS text and hands it to the activity, so the farmer is
        // signed in without typing the code.
        SmsRetriever.deliver(activity, "<#> Your code is: ${server.sentCode(phone)} Farmer")
        idle(3000) { AppPreferences(app).authToken != null }
        assertNotNull(AppPreferences(app).authToken)
    }
}
