/*
 * Tests product search and product detail through ProductViewModel, whose ProductQueryApi sends
 * GraphQL queries to a local server. signedInViewModel signs a phone in and builds the query stack
 * from an HttpClientFactory with the app's authenticator. Each call starts a load whose LiveData
 * await then reads. The test searches, opens the found product's detail, and checks that an
 * unknown word finds nothing.
 */
package server

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import api.queries.ProductQueryApi
import app.cart.ProductMapper
import app.network2.DeHaatAuthenticator
import app.network2.HttpClientFactory
import app.pellavio.com.farmer.features.garrolio.viewmodel.ProductViewModel
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.gson.JsonParser
import maprequest.MapRequestFactory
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

/** The shop's catalogue: search and a product's detail through the app's view model and GraphQL queries, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopCatalogueTest {

    private val server = FarmerServer(0).start()


    /**
     * Sets the server address through setSynenixBaseUrl rather than the baseUrl that the REST
     * tests set, with the token in the same preferences.
     */
    private fun signedInViewModel(phone: String): ProductViewModel {
        val tokens = server.signIn(phone)
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(app).apply {
            setSynenixBaseUrl("http://127.0.0.1:${server.port()}/")
            authToken = tokens["access_token"].asString
        }
        val authenticator = DeHaatAuthenticator(app, prefs, TokenUtils(prefs, AnalyticsTracker(app, prefs)))
        return ProductViewModel(ProductQueryApi(HttpClientFactory(prefs, app, authenticator), MapRequestFactory()), ProductMapper())
    }

    /**
     * Waits about 5 seconds at most (100 rounds of a looper idle plus 50 ms) for a result that is
     * neither null nor Loading.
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
    fun searchFindsProductsWithVariantsAndTheDetailShowsTheSeller() {
        val viewModel = signedInViewModel("9876543210")

        viewModel.searchProducts(20, 0, "propiconazole", false, "")
        val found = (viewModel.getProducts().await() as Resource.Success).data!!.products
        // single() requires that the search term matches exactly one product.
        val tilt = found.single()
        assertEquals("Tilt (Propiconazole 25% EC)", tilt.name)
        assertEquals(3, tilt.productVariants.size)
        // Every variant must list at least one inventory; the detail below reads the vendor of the
        // first one.
        assertTrue(tilt.productVariants.all { it.inventories.isNotEmpty() })

        // loadProductDetails takes a Float id, so the product's id is converted.
        viewModel.loadProductDetails(tilt.id.toFloat())
        val detail = (viewModel.getProductDetails().await() as Resource.Success).data!!
        assertEquals(tilt.id, detail.id)
        assertTrue(detail.productVariants.first().inventories.first().vendor.name.isNotEmpty())

        // a word no product has finds nothing rather than everything
        viewModel.searchProducts(20, 0, "no-such-pesticide", false, "")
        // After a new search, getProducts() must hold the new, empty Success rather than the
        // earlier result.
        assertTrue((viewModel.getProducts().await() as Resource.Success).data!!.products.isEmpty())
    }
}
