/*
 * Checks that GarrolioSearchApi sends its brand search to the GraphQL endpoint at the base URL
 * stored in AppPreferences, and parses the answer into typed fields. A MockWebServer plays the
 * server: its canned response is queued first, then its address is stored as the base URL. Only
 * after that is the api built through HttpClientFactory, with the app's own authenticator and
 * token helpers.
 */
package api.queries

import android.app.Application
import app.network2.DeHaatAuthenticator
import app.network2.HttpClientFactory
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.TokenUtils
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarrolioSearchApiTest {

    @Test
    fun brandSearchGoesThroughTheAppsApolloClient() = runBlocking {
        val server = MockWebServer()
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"allProductBrands":{"pageInfo":{"startCursor":null,"endCursor":"b1",
                "hasNextPage":false,"hasPreviousPage":false},
                "brands":[{"node":{"id":"b1","name":"Krishi Gold","imageUrl":null}}]}}}"""
            )
        )
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(app)
        prefs.setSynenixBaseUrl(server.url("/").toString())
        val tokens = TokenUtils(prefs, AnalyticsTracker(app, prefs))
        val api = GarrolioSearchApi(HttpClientFactory(prefs, app, DeHaatAuthenticator(app, prefs, tokens)))

        // A limit and offset of 0 are passed as given; the request must still carry the
        // coordinates.
        val response = api.search(nearby = true, latLng = "28.61,77.20", limit = 0, offset = 0)

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        // The query travels by GET on /graphql, with its variables in a query parameter that must
        // include the lat/long string unchanged.
        assertEquals("/graphql", request.requestUrl!!.encodedPath)
        assertTrue(request.requestUrl!!.queryParameter("variables")!!.contains("28.61,77.20"))
        val brands = response.data!!.allProductBrands!!
        assertEquals("b1", brands.pageInfo.endCursor)
        assertEquals("Krishi Gold", brands.brands.single().node!!.name)
        // imageUrl is null in the JSON and must come through as null.
        assertNull(brands.brands.single().node!!.imageUrl)
        server.shutdown()
    }
}
