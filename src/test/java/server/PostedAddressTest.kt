/*
 * Drives the app's FarmerRestClient, wired as the app wires it, against a local server: it posts a
 * delivery address and checks that the next page of addresses holds exactly that address. The
 * @Before method signs a farmer in and points AppPreferences at the server with his token. It then
 * builds the client's collaborators, which all share the same preferences, and starts its session.
 * Each test instance has its own server, which is stopped after the test.
 */
package server

import android.app.Application
import app.network2.DeHaatAuthenticator
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's REST client against the local server: an address it posts is in the next list it reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostedAddressTest {

    private val server = FarmerServer(0).start()
    /**
     * Set in signIn(), which JUnit runs before each test, so the test method can use it.
     */
    private lateinit var client: FarmerRestClient


    /**
     * Every collaborator is built over the same prefs, so the client sees this base URL and token.
     * refreshSession() is called only after all of its fields are assigned.
     */
    @Before
    fun signIn() {
        val tokens = server.signIn("9123456780")
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(app).apply {
            baseUrl = "http://127.0.0.1:${server.port()}/"
            authToken = tokens["access_token"].asString
        }
        val tracker = AnalyticsTracker(app, prefs)
        val tokenUtils = TokenUtils(prefs, tracker)
        client = FarmerRestClient().apply {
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
    fun postedAddressIsInTheNextList() {
        val address = JsonObject().apply {
            addProperty("pin_code", "221204")
            addProperty("street_address_1", "Near the school")
            addProperty("contact_name", "Geeta")
            addProperty("contact_number", "9123456780")
            addProperty("state", "Uttar Pradesh")
            addProperty("district", "Varanasi")
            addProperty("block", "Pindra")
        }
        val created = client.addDeliveryAddress(address)!!.execute()
        // 201 means the server created the address; its body carries the new id that is compared
        // below.
        assertEquals(201, created.code())

        val page = client.getDeliveryAddresses(1, 10)!!.execute().body()!!
        // A count of 1 together with single() requires that the posted address is the only one in
        // this farmer's list.
        assertEquals(1, page.count)
        val got = page.results!!.single()
        assertEquals(created.body()!!.id, got.id)
        assertEquals("Near the school", got.streetAddressFirst)
        // The pin code is sent as the string "221204" and read back as the number 221204L.
        assertEquals(221204L, got.pinCode)
        // The display address joins street, block, district and state with commas, then the pin
        // after a space: "Near the school, Pindra, Varanasi, Uttar Pradesh 221204".
        assertEquals("Near the school, Pindra, Varanasi, Uttar Pradesh 221204", got.fullDisplayAddress)
    }
}
