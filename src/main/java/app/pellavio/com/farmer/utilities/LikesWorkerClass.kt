/*
 * Uploads locally stored blog likes and community likes to the server as a WorkManager background
 * task. doWork first handles blog likes from blogLikeDao, then community likes from
 * communityLikeDao. It fetches the rows whose lock is false and marks each one locked before
 * enqueuing its request, so a later run does not send that row again. Each callback sets observe,
 * sets isSuccess only on HTTP 200, and writes the row back. The rest client and both DAOs are
 * lateinit and must be assigned before doWork runs.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao
import app.pellavio.com.farmer.features.community.data.CommunityLikeDislike
import app.network2.FarmerRestClient
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikesWorkerClass(
    appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {
    lateinit var nonCoreAppRestClient: FarmerRestClient
    lateinit var blogLikeDao: BlogLikeDao
    lateinit var communityLikeDao: CommunityLikeDao
    private val context = appContext

    override fun doWork(): Result {
        // The uploads are started before doWork returns success, and the rows are updated from
        // the callbacks.
        runBlocking(Dispatchers.IO) {
            // Only unlocked rows are returned, and each one is saved with lock set to true before
            // its request is queued.
            val unsyncedLikes = blogLikeDao.getLikesByLock(false)
            unsyncedLikes.forEach { likes ->
                likes.lock = true
                blogLikeDao.insert(likes)
                // The safe call skips the upload when likeBlog returns null, which leaves the row
                // locked with observe unset.
                nonCoreAppRestClient.likeBlog(likes.blog_id)?.enqueue(object :
                    Callback<JsonElement> {
                    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                        // After a failed request, observe is set but isSuccess keeps its earlier
                        // value, so observe alone does not mean the server accepted the like.
                        likes.observe = true
                        CoroutineScope(Dispatchers.IO).launch {
                            blogLikeDao.insert(likes)
                        }
                    }

                    override fun onResponse(
                        call: Call<JsonElement>,
                        response: Response<JsonElement>,
                    ) {
                        // Only exactly 200 counts as success; for example, a 201 or 204 leaves
                        // isSuccess unchanged while observe is still set.
                        if (response.code() == 200) {
                            likes.isSuccess = true
                        }
                        likes.observe = true
                        // Retrofit delivers callbacks on Android's main thread, so the database
                        // write is moved to an IO coroutine.
                        CoroutineScope(Dispatchers.IO).launch {
                            blogLikeDao.insert(likes)
                        }
                    }
                })

            }
            // Community likes go through the same lock, enqueue and write-back cycle, using
            // likePost with postId and insertLikes.
            val unsyncedCommunityLikes = communityLikeDao.getLikesByLock(false)
            unsyncedCommunityLikes.forEach { likes ->
                    likes.lock = true
                    communityLikeDao.insertLikes(likes)
                    nonCoreAppRestClient.likePost(likes.postId)?.enqueue(object :
                        Callback<CommunityLikeDislike> {
                        override fun onFailure(call: Call<CommunityLikeDislike>, t: Throwable) {
                            likes.observe = true
                            CoroutineScope(Dispatchers.IO).launch {
                                communityLikeDao.insertLikes(likes)
                            }
                        }

                        override fun onResponse(
                            call: Call<CommunityLikeDislike>,
                            response: retrofit2.Response<CommunityLikeDislike>,
                        ) {
                            if (response.code() == 200) {
                                likes.isSuccess = true
                            }
                            likes.observe = true
                            CoroutineScope(Dispatchers.IO).launch {
                                communityLikeDao.insertLikes(likes)
                            }
                        }
                    })
            }
        }
        // Success is returned before any upload result is known, so a failed upload is recorded
        // only in its row and does not make WorkManager retry this work.
        return Result.success()
    }
}
