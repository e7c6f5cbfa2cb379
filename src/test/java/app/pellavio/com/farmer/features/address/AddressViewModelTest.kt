/*
 * Builds an AddressViewModel over a real FarmerRestClient whose base URL points at a FarmerServer
 * made for this test. The test then checks the state, district and pin-code lookups, which come
 * back as LiveData of a pair: a status code first, a payload second. Each test instance starts its
 * own server, and stop() shuts it down afterwards.
 */
package app.pellavio.com.farmer.features.address

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.network2.DeHaatAuthenticator
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.address.viewmodel.AddressViewModel
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.AddressRepository
import server.FarmerServer

/** The address pickers' view model, through the app's REST client, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressViewModelTest {

    private val server = FarmerServer(0).start()

    private val viewModel = RuntimeEnvironment.getApplication().let { app ->
        val prefs = AppPreferences(app).apply { baseUrl = "http://127.0.0.1:${server.port()}/" }
        val tracker = AnalyticsTracker(app, prefs)
        val tokenUtils = TokenUtils(prefs, tracker)
        AddressViewModel(AddressRepository(FarmerRestClient().apply {
            appPreference = prefs
            applicationContext = app
            sessionUtils = tokenUtils
            firebaseUtils = tracker
            deviceUtils = DeviceUtils(app, prefs, tracker, tokenUtils)
            deHaatAuthenticator = DeHaatAuthenticator(app, prefs, tokenUtils)
            refreshSession()
        }))
    }

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms between checks, so a reply
     * has about 5 s to arrive. The first non-null value is returned, and if none comes the test
     * fails.
     */
    private fun <T> LiveData<T>.await(): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no answer from the server")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun statesDistrictsAndPinCodeFillThePickers() {
        val states = viewModel.loadAddresses(R.string.state, 0).await()
        // The status 200 means the second half of the pair holds the list of states.
        assertEquals(200, states.first)
        val bihar = states.second.first { it.name == "Bihar" }

        // Districts are requested with Bihar's id as the parent, as the picker does after a state
        // is chosen.
        val districts = viewModel.loadAddresses(R.string.district, bihar.id).await()
        assertTrue(districts.second.any { it.name == "Muzaffarpur" })

        val detail = viewModel.loadLocationDetail(842001).await()
        assertEquals(200, detail.first)
        assertEquals("Musahari", detail.second.block)

        // a pin code nobody has: the screen gets no detail and leaves its pickers as they are
        val unknown = viewModel.loadLocationDetail(999999).await()
        assertTrue(unknown.first != 200)
        // Casting to Pair<*, *> lets the test assert a null payload whatever type the pair
        // declares.
        assertNull((unknown as Pair<*, *>).second)
    }
}
