/*
 * Checks that ReferralStringsRepository, over a FarmerRestClient signed in against a local server,
 * fetches the refer-and-earn page texts. The client is wired with the same collaborators the app
 * gives it, all sharing one AppPreferences that holds the server's address and token. The test
 * checks the response code, one title and the number of process steps.
 */
package server

import android.app.Application
import app.network2.DeHaatAuthenticator
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.referral.ReferralStringsRepository

/** Refer and earn: a signed-in farmer gets the programme's texts from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralStringsRepositoryTest {

    private val server = FarmerServer(0).start()


    /**
     * Signs in a fixed phone and builds the client over preferences pointing at this server,
     * calling refreshSession() only once every field is set.
     */
    private fun signedInClient(): FarmerRestClient {
        val tokens = server.signIn("9123456781")
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(app).apply {
            baseUrl = "http://127.0.0.1:${server.port()}/"
            authToken = tokens["access_token"].asString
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
    fun programmeTextsComeFromTheServer() {
        // runBlocking runs the fetch to completion on the test thread. The !! makes a missing
        // response fail the test.
        val response = runBlocking { ReferralStringsRepository(signedInClient()).fetchHomeStrings() }!!
        assertEquals(200, response.code())
        val strings = response.body()!!
        assertEquals("Doston ko bulaiye", strings.pageTitle.text)
        // The process section must come back with exactly three steps.
        assertEquals(3, strings.process.steps.size)
    }
}
