/*
 * Checks that DaltenorHomeViewModel gets the membership plan and its services from the local
 * server's GraphQL. It uses the app's repository and HTTP client factory, with a token from the
 * server's own sign-in.
 */
package server

import android.app.Application
import android.os.Looper
import app.network2.DeHaatAuthenticator
import app.network2.HttpClientFactory
import app.pellavio.com.farmer.features.daltenor.landing.DaltenorHomeViewModel
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.gson.JsonParser
import networkresult.Resource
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.SampoornaRepository

/** Membership programme: the plan and its services come from the server's GraphQL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaltenorHomeViewModelTest {

    private val server = FarmerServer(0).start()

    @After
    fun stop() = server.stop()


    /** The plans are shown to a signed-in farmer: sign in through the server's OTP. */
    private fun signIn(prefs: AppPreferences) {
        val tokens = server.signIn("9123456782")
        prefs.authToken = tokens["access_token"].asString
    }

    @Test
    fun planServicesComeFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(app)
        // Only this base URL is set here, and it is set before the client factory is built.
        prefs.setSynenixBaseUrl("http://127.0.0.1:${server.port()}/")
        // The token is stored before HttpClientFactory is built.
        signIn(prefs)
        val tokens = TokenUtils(prefs, AnalyticsTracker(app, prefs))
        val viewModel = DaltenorHomeViewModel(
            SampoornaRepository(HttpClientFactory(prefs, app, DeHaatAuthenticator(app, prefs, tokens)))
        )

        viewModel.getDaltenorBenefits()
        var state = viewModel.benefits.value
        // Waits up to 100 rounds of 50 ms while the value is Loading. return@repeat only ends the
        // current round, so once the state settles the remaining rounds do nothing. If no Loading
        // value was posted, there is no wait.
        repeat(100) {
            if (state !is Resource.Loading) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.benefits.value
        }

        val plan = (state as Resource.Success).data!!
        assertEquals("KISAN_PLUS", plan.code)
        val services = plan.services!!.map { it.code }
        // containsAll, so neither the order of services nor extra services affects the check.
        assertTrue(services.containsAll(listOf("SOIL_TEST", "INSURANCE")))
    }
}
