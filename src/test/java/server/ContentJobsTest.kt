/*
 * Reads and writes blogs, news and the inbox through FarmerRestClient against a local FarmerServer
 * that each test instance starts and stop() ends. client() gives a signed-out client for a null
 * phone and a token-bearing one otherwise. Each call executes synchronously, and the assertions
 * rely on the server's seeded records.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Blogs, news and the inbox read from and sent to the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentJobsTest {

    private val server = FarmerServer(0).start()


    /**
     * The token is cleared first, so a null phone leaves the client without one.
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
    fun blogsAreListedLikedAndCommented() {
        val browsing = client(null)
        val blog = browsing.getBlogs(1, 10)!!.execute().body()!!.results!!.first()
        assertEquals("Late sowing of wheat", blog.name)
        // These values come from the seed data: the first blog on page 1 already has two comments.
        assertEquals(2, blog.commentCount)

        val farmer = client("9876543210")
        assertTrue(farmer.likeBlog(blog.id)!!.execute().isSuccessful)
        val comment = JsonObject().apply { addProperty("content", "Seed rate noted, thanks") }
        assertTrue(farmer.addBlogComment(blog.id, comment)!!.execute().isSuccessful)

        val liked = farmer.getBlog(blog.id)!!.execute().body()!!
        // A count of 1 after one like means the blog starts with no likes. isLiked is reported for
        // the signed-in farmer.
        assertEquals(1, liked.likeCount)
        assertEquals(true, liked.isLiked)
        val comments = farmer.getBlogComments(blog.id, 1, 10)!!.execute().body()!!.results!!
        // any is used because the blog's existing comments are listed along with the new one.
        assertTrue(comments.any { it.content == "Seed rate noted, thanks" })
    }

    @Test
    fun newsCardsOpenTheirDetailAndSourcePage() {
        val browsing = client(null)
        val card = browsing.getNews(1, 10)!!.execute().body()!!.results!!.first()
        val detail = browsing.getNewsDetail(card.id)!!.execute().body()!!
        assertEquals(card.title, detail.title)
        assertEquals("https://news.example/msp-wheat", detail.sourceLink)
        // Liking uses a signed-in client; the reads above work signed out.
        assertTrue(client("9876543210").likeNews(card.id)!!.execute().isSuccessful)
        // An id that is not in the data is answered with 404, not an empty body.
        assertEquals(404, browsing.getNewsDetail(999)!!.execute().code())
    }

    @Test
    fun inboxShowsOnlyTheSignedInFarmersMessages() {
        // Each phone sees only its own messages: one for the first farmer, none for the second.
        val mine = client("9876543210").getInboxMessages(1, 10)!!.execute().body()!!.results!!
        assertEquals(listOf("Aapka order deliver ho gaya hai."), mine.map { it.message })
        val other = client("9876500001").getInboxMessages(1, 10)!!.execute().body()!!.results!!
        assertTrue(other.isEmpty())
    }
}
