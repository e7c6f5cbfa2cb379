/*
 * Reads shop and point-of-sale orders through OrderViewModel and a signed-in FarmerRestClient
 * against a local FarmerServer started for each test instance. Each view-model call posts to its
 * own LiveData, which await polls, running main-looper work, until the answer leaves Loading.
 */
package server

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.cart.OrderStatusMapper
import app.network2.DeHaatAuthenticator
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.viewmodel.OrderViewModel
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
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

/** Order history (shop and point-of-sale orders) through the app's view model, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderHistoryTest {

    private val server = FarmerServer(0).start()


    private fun signedInClient(phone: String): FarmerRestClient {
        val tokens = server.signIn(phone)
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

    /**
     * Up to 100 rounds of about 50 ms; it returns the first value that is neither null nor
     * Loading, and otherwise fails the test.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf { it !is Resource.Loading }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no answer from the server")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun shopAndPointOfSaleOrdersWithTheirStatus() {
        val viewModel = OrderViewModel(signedInClient("9876543210"))

        viewModel.getGarrolioOrders(1, 10)
        // Page 1 with size 10; the signed-in farmer has exactly one shop order.
        val shop = (viewModel.garrolioOrdersResult.await() as Resource.Success).data!!.results!!
        assertEquals(1, shop.size)
        // The order's status must map to the delivered label's string resource.
        assertEquals(R.string.order_Delivered, OrderStatusMapper().getStatusStringRes(shop[0].status))

        viewModel.getGarrolioOrderById(shop[0].id)
        val detail = (viewModel.garrolioOrderByIdResult.await() as Resource.Success).data!!
        assertEquals("Tilt (Propiconazole 25% EC)", detail.orderProducts[0].getDisplayName())

        viewModel.getPosOrders(1, 10)
        val pos = (viewModel.posOrdersResult.await() as Resource.Success).data!!.results!!
        // single() also requires exactly one point-of-sale order, which has two products.
        assertEquals(2, pos.single().orderProducts.size)

        // an order id that does not exist comes back as an error, not as an order
        viewModel.getGarrolioOrderById(999)
        // This is the same LiveData that held the Success above, so the check needs the new call
        // to replace it before await reads it.
        assertTrue(viewModel.garrolioOrderByIdResult.await() is Resource.Error)
    }
}
