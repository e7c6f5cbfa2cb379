/*
 * Checks that LikesWorkerClass sends a blog like stored in Room to a local FarmerServer. The test
 * stores the like on a single-thread executor, builds the worker with hand-made WorkerParameters
 * and hand-set client and DAOs, and calls doWork on the test thread. It then polls Room until the
 * like is marked synced and asks the server itself for the blog's like state.
 */
package server

import android.app.Application
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.network2.DeHaatAuthenticator
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.database.AppDatabase
import app.pellavio.com.farmer.features.blog_post.data.BlogLikes
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.LikesWorkerClass
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.gson.JsonParser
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.Executors

/** Offline like sync (B4): a like kept in Room is sent by the app's worker to the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikesWorkerClassTest {

    private val server = FarmerServer(0).start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One background thread runs both the Room calls, which Room refuses on the main thread by
     * default, and the worker's executor.
     */
    private val io = Executors.newSingleThreadExecutor()


    private fun signedInClient(phone: String): FarmerRestClient {
        val tokens = server.signIn(phone)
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
     * Random id, empty input, no tags and zero counts. The progress and foreground updaters throw,
     * so any such call fails the test.
     */
    private fun workerParameters() = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        io, WorkManagerTaskExecutor(io), WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
    )

    @After
    fun stop() = server.stop()

    @Test
    fun aStoredBlogLikeReachesTheServer() {
        val client = signedInClient("9876543210")
        val db = AppDatabase.getDatabase(app)
        // get() blocks until the insert finishes, so the worker sees the row.
        io.submit { db.blogLikeDao.insert(BlogLikes().apply { blog_id = 1; isLiked = true }) }.get()

        // The client and DAOs are set by hand, since no injection runs here.
        val worker = LikesWorkerClass(app, workerParameters()).apply {
            nonCoreAppRestClient = client
            blogLikeDao = db.blogLikeDao
            communityLikeDao = db.communityLikeDao
        }
        worker.doWork()

        var synced: BlogLikes? = null
        // Up to 100 rounds: each one runs main-looper work, then looks on the io thread for a
        // locked like whose observe flag is set. Rounds after a row is found skip the sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            synced = io.submit<BlogLikes?> {
                db.blogLikeDao.getLikesByLock(true).firstOrNull { it.observe == true }
            }.get()
            if (synced != null) return@repeat
            Thread.sleep(50)
        }
        // The synced row must also be flagged as successful.
        assertEquals(true, synced?.isSuccess)
        // The server now counts the farmer's like on that blog.
        val blog = OkHttpClient().newCall(
            Request.Builder().url("http://127.0.0.1:${server.port()}/api/getBlog/1")
                .header("Authorization", "Bearer ${client.appPreference.authToken}").build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // This is read over raw HTTP with the client's token, outside the app's code: the blog
        // shows as liked and is counted once.
        assertEquals(true, blog["is_liked"].asBoolean)
        assertEquals(1, blog["like_count"].asInt)
        // db left open: it is the app's one instance, which later tests in this process use too.
    }
}
