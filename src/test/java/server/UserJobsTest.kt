/*
 * Tests sign-in, the profile, the list of other farmers and phonebook sync through
 * FarmerRestClient against a local server. client(phone) builds a client wired as the app wires
 * it, signed in when a phone is given and without a token when the phone is null. post sends raw
 * JSON with no token, for the auth endpoints the client is not used for. Each test instance has
 * its own server, which is stopped after the test.
 */
package server

import android.app.Application
import app.network2.DeHaatAuthenticator
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-in, profile, online users and invites on the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserJobsTest {

    private val server = FarmerServer(0).start()


    /**
     * POSTs JSON with no Authorization header and returns the body as text. use closes the
     * response, and the !! fails if there is no body.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:${server.port()}$path")
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    /**
     * The token is cleared first and set only after a sign-in, so a null phone gives a client that
     * sends no token.
     */
    private fun client(phone: String?): FarmerRestClient {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(app).apply {
            baseUrl = "http://127.0.0.1:${server.port()}/"
            authToken = null
        }
        if (phone != null) {
            val tokens = server.signIn(phone)
            prefs.authToken = tokens["access_token"].asString
        }
        val tracker = AnalyticsTracker(app, prefs)
        val tokenUtils = TokenUtils(prefs, tracker)
        return FarmerRestClient().apply {
            appPreference = prefs
            applicationContext = app
            sessionUtils = tokenUtils
            firebaseUtils = tracker
            deviceUtils = DeviceUtils(app, prefs, tracker, tokenUtils)
            deHaatAuthenticator = DeHaatAuthenticator(app, prefs, tokenUtils)
            refreshSession()
        }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun otpIsSentAndOnlyTheIssuedCodeSignsIn() {
        // The OTP request is made by a client that has no token.
        val sent = client(null).requestOtp(JsonObject().apply { addProperty("phone", "9876543210") })!!.execute()
        assertTrue(sent.isSuccessful)
        // The issued code is read from the server's map under the bare phone number.
        val code = server.otps["9876543210"]!!
        // This always differs from the issued code: 0000 becomes 1111, and anything else becomes
        // 0000.
        val wrong = if (code == "0000") "1111" else "0000"
        // A wrong code gets an answer that names it as wrong; only the issued code gets an access
        // token.
        assertTrue(post("/auth/token", """{"phone":"9876543210","otp":"$wrong"}""").contains("wrong code"))
        assertTrue(post("/auth/token", """{"phone":"9876543210","otp":"$code"}""").contains("access_token"))
    }

    @Test
    fun profileIsReadEditedAndAUserBlocked() {
        val farmer = client("9876543210")
        // The name the server starts with for this phone; the edit below must replace it.
        assertEquals("Ramesh Kumar", farmer.getCurrentUser()!!.execute().body()!!.fullName)
        val edit = JsonObject().apply { addProperty("full_name", "Ramesh Kumar Singh") }
        assertTrue(farmer.updateProfile(edit)!!.execute().isSuccessful)
        assertEquals("Ramesh Kumar Singh", farmer.getCurrentUser()!!.execute().body()!!.fullName)
        // Blocks the user with id 2; only the success status is checked.
        assertTrue(farmer.blockUser(2)!!.execute().isSuccessful)
        // Signed out, the profile is that of the device's own farmer, not the signed-in one's.
        assertTrue(client(null).getCurrentUser()!!.execute().body()!!.fullName.isNullOrEmpty())
    }

    @Test
    fun otherFarmersAreListed() {
        val users = client("9876543210").getNearbyUsers(1, 10)!!.execute().body()!!.results!!
        assertTrue(users.any { it.fullName == "Sunita Devi" })
    }

    @Test
    fun syncedContactsComeBackForInviting() {
        val farmer = client("9876543210")
        val contacts = JsonObject().apply {
            add("contacts", JsonArray().apply {
                add(JsonObject().apply { addProperty("name", "Suresh"); addProperty("phone_number", "9812345678") })
            })
        }
        assertTrue(farmer.syncPhonebook(contacts)!!.execute().isSuccessful)
        // Reads the whole body as text, so the check needs only the synced number to appear
        // somewhere in it.
        val synced = farmer.getPhonebookSyncData()!!.execute().body()!!.toString()
        assertTrue(synced.contains("9812345678"))
    }
}
