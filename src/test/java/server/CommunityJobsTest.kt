/*
 * Runs community posts, query tickets and audio discussions end to end against a local
 * FarmerServer. Most calls go through the FarmerRestClient that client() builds, which carries a
 * token only when a phone is given, and they execute synchronously on the test thread. The ticket
 * check uses the QueryStatusApi Retrofit interface behind its own header interceptor, then polls
 * the view model's LiveData.
 */
package server

import android.app.Application
import app.network2.DeHaatAuthenticator
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.data.Content
import app.pellavio.com.farmer.features.community.viewmodel.TicketMasterViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import community2.QueryStatusApi
import networkresult.Resource
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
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

/** Community posts and audio discussions against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityJobsTest {

    /**
     * A new test instance is made for each test, so each test has its own server until stop()
     * runs.
     */
    private val server = FarmerServer(0).start()



    /**
     * A null phone gives a signed-out client: the token is cleared first and set only after a
     * server sign-in.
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
        // Every dependency is assigned by hand before refreshSession() is called.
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
    fun postIsCreatedCommentedLikedAndReported() {
        val farmer = client("9876543210")
        val created = farmer.createPost(CommunityPost(content = CommunityPost.Content(text = "Sarson mein safed ratua dikh raha hai")))!!.execute()
        assertEquals(201, created.code())
        // The new post's id is read from the 201 body, and every later call targets that post.
        val id = created.body()!!.asJsonObject["id"].asLong

        assertTrue(farmer.likePost(id)!!.execute().isSuccessful)
        val comment = CommunityComments(content = Content(text = "Mancozeb ka spray karein"))
        assertTrue(farmer.addCommunityComment(id, comment)!!.execute().isSuccessful)
        // The report body is {"reasons":["Spam"]}.
        val reasons = JsonObject().apply { add("reasons", JsonArray().apply { add("Spam") }) }
        assertTrue(farmer.reportPost(id, reasons)!!.execute().isSuccessful)

        val post = farmer.getCommunityPost(id)!!.execute().body()!!
        assertEquals("Sarson mein safed ratua dikh raha hai", post.content.text)
        // isLiked reflects this farmer's like made above, and exactly one comment, the one just
        // added, must come back on page 1 of size 10.
        assertEquals(true, post.isLiked)
        val comments = farmer.getCommunityComments(id, 1, 10)!!.execute().body()!!.results!!
        assertEquals(listOf("Mancozeb ka spray karein"), comments.map { it.content.text })
    }

    @Test
    fun ownQueryTicketsShowTheirStatus() {
        val phone = "9876543210"
        val token = server.signIn(phone)["access_token"].asString
        // The interceptor puts the bearer header on every request, since this API is used without
        // FarmerRestClient.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(QueryStatusApi::class.java)
        val viewModel = TicketMasterViewModel(api)
        viewModel.loadQueryStatus()
        var state = viewModel.queryStatusList.value
        val until = System.currentTimeMillis() + 10_000
        // Waits up to 10 s only while the value is Loading. If loadQueryStatus posted no Loading
        // value, the loop never runs and the cast below fails at once.
        while (state is Resource.Loading && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            state = viewModel.queryStatusList.value
        }
        val statuses = (state as Resource.Success).data!!
        // This farmer has exactly one ticket, and it is resolved.
        assertEquals(1, statuses.size)
        assertEquals("RESOLVED", statuses[0].ticketStatus)
    }

    @Test
    fun discussionIsOpenedAndAnswered() {
        // Discussions are read with a signed-out client and answered with a signed-in one.
        val browsing = client(null)
        val discussion = browsing.getCharchaDiscussions()!!.execute().body()!!.first()
        assertEquals(discussion.content, browsing.getCharchaDiscussion(discussion.id)!!.execute().body()!!.content)
        val answer = CommunityComments(type = "AUDIO", content = Content(text = "Is saal sarson"))
        val sent = client("9876543210").submitComment(discussion.id, answer)!!.execute()
        assertEquals(201, sent.code())
        // The server returns the comment with the AUDIO type it was sent.
        assertEquals("AUDIO", sent.body()!!.asJsonObject["type"].asString)
    }
}
