/*
 * Runs FarmerRestClient against a MockWebServer and follows an answer through SafeApiCall and
 * ResponseMapperBase into a Resource, as screens receive it. setUp starts the server, points the
 * base URL at it, assigns the client's fields by hand and only then calls refreshSession. Each
 * test queues its response before making the call, and tearDown stops the server.
 */
package app.network2

import android.app.Application
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import kotlinx.coroutines.runBlocking
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.SafeApiCall
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FarmerRestClientTest {

    private val server = MockWebServer()
    private lateinit var client: FarmerRestClient

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // Retrofit needs a base URL that ends in a slash, and url("/") gives one.
        val prefs = AppPreferences(app).apply { baseUrl = server.url("/").toString() }
        val tracker = AnalyticsTracker(app, prefs)
        val tokens = TokenUtils(prefs, tracker)
        client = FarmerRestClient().apply {
            appPreference = prefs
            applicationContext = app
            sessionUtils = tokens
            firebaseUtils = tracker
            deviceUtils = DeviceUtils(app, prefs, tracker, tokens)
            deHaatAuthenticator = DeHaatAuthenticator(app, prefs, tokens)
            refreshSession()
        }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Wraps the blog-tags call the way a repository does: SafeApiCall turns the outcome into a
     * response, and mapData passes a successful list through unchanged as Resource.Success.
     */
    private suspend fun blogTags(): Resource<List<BlogTag>> {
        val response = SafeApiCall.call { client.getBlogTags() }
        return object : ResponseMapperBase<List<BlogTag>, List<BlogTag>>(response) {
            override suspend fun mapData(data: List<BlogTag>) = Resource.Success(data)
        }.toUiState()
    }

    @Test
    fun answerBecomesSuccessAndErrorStatusBecomesError() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"id":3,"name":"Wheat","crop":7}]"""))
        val ok = blogTags()
        val request = server.takeRequest()
        // The endpoint path is pinned so that a renamed route fails here.
        assertEquals("/api/getBlogTags", request.requestUrl!!.encodedPath)
        assertTrue(ok is Resource.Success)
        val tag = (ok as Resource.Success).data!!.single()
        assertEquals(3L, tag.id)
        assertEquals("Wheat", tag.name)
        // The JSON field crop must land in BlogTag.cropId.
        assertEquals(7L, tag.cropId)

        // A 500 with a detail field must become Resource.Error, carrying both the status and the
        // detail text as its message.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"detail":"Server is down"}"""))
        val failed = blogTags()
        assertTrue(failed is Resource.Error)
        assertEquals(500, (failed as Resource.Error).code)
        assertEquals("Server is down", failed.message)
    }
}
