/*
 * Wraps the community endpoints of FarmerRestClient so that each method enqueues one asynchronous
 * Retrofit call and hands back a new LiveData, which receives one value when that call settles.
 * Write actions such as liking, reporting, deleting and updating emit only the HTTP status as an
 * Int. Reads emit a Pair of status and parsed body, and createPost emits a Pair of status and new
 * id. In every method 0 stands for a call that produced no HTTP response, and many methods also
 * pass that failure to AppUtilities.showError first. The one piece of shared state is
 * ReportReasonStore: within this class fetchReportReasons is the only writer and getReportReasons
 * the only reader.
 */
package app.community.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dao.ReportReasonStore
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.rest.response.ReportPostReason
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerRestClient
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * All three dependencies come in through the constructor. client builds every request,
 * appUtilities is used only to show failures, and reportPostReasonDao is touched only by
 * fetchReportReasons and getReportReasons.
 */
class CommunityRepository(private val reportPostReasonDao: ReportReasonStore,
                          private val client : FarmerRestClient,
                          private val appUtilities: AppUtilities) {

    /**
     * Emits the HTTP status of the like request for comment id, or 0 if no response arrived. A
     * failure is not passed to showError here, so the observer decides what to display.
     */
    fun likeComment(id : Long) : MutableLiveData<Int>
    {
        // A new LiveData per call gives every request its own one-shot result. An observer
        // attached to an earlier result never sees later calls.
        val data = MutableLiveData<Int>()
        // If client returns null instead of a Call, nothing is enqueued and the returned LiveData
        // never gets a value, so its observers are never invoked.
        client.likeComment(id)?.enqueue(object : Callback<JsonElement>{
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Retrofit calls onResponse for every HTTP answer, including 404 or 500, so error
                // statuses arrive here rather than in onFailure. postValue lets the value be set
                // from whatever thread runs the callback.
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // 0 is never a real HTTP status, so observers can tell a call that got no usable
                // response apart from any server answer.
                data.postValue(0)
            }

        })
        // Returned before the request completes; the value shows up later through postValue.
        return data
    }

    /**
     * Reports the post with the reasons in jsonObject; emits the raw status, or 0 on failure.
     */
    fun reportPost(id : Long, jsonObject: JsonObject) : MutableLiveData<Int>
    {
        val data = MutableLiveData<Int>()
        // jsonObject is handed to the client unchanged; nothing here checks which reasons it
        // holds.
        client.reportPost(id, jsonObject)?.enqueue(object : Callback<JsonElement>{
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.postValue(0)
            }

        })
        return data
    }

    /**
     * Reports the comment as spam; emits the raw status, or 0 on failure.
     */
    fun reportComment(id : Long) : MutableLiveData<Int>
    {
        val data = MutableLiveData<Int>()
        // Only the comment id is sent. The result follows the same status-or-0 rule as
        // likeComment, and a failure is not shown to the user.
        client.reportComment(id)?.enqueue(object : Callback<JsonElement>{
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.postValue(0)
            }

        })
        return data
    }

    /**
     * Counts one share of the post on the server; emits the raw status, or 0 on failure.
     */
    fun sharePost(id : Long) : MutableLiveData<Int>
    {
        val data = MutableLiveData<Int>()
        // Nothing here prevents repeated calls; each invocation enqueues its own request.
        client.sharePost(id)?.enqueue(object : Callback<JsonElement>{
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.postValue(0)
            }

        })
        return data
    }

    /**
     * Counterpart of likeComment, built with client.unlikeComment. It has the same status-or-0
     * result and also leaves failures unshown.
     */
    fun unlikeComment(id : Long) : MutableLiveData<Int>
    {
        val data = MutableLiveData<Int>()
        client.unlikeComment(id)?.enqueue(object : Callback<JsonElement>{
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.postValue(0)
            }

        })
        return data
    }

    /**
     * Deletes through client.deletePost, whose response type is Void. A failure is shown via
     * showError and then posted as 0.
     */
    fun deletePost(id : Long) : MutableLiveData<Int>
    {
        val data = MutableLiveData<Int>()

        // With Callback<Void> no body is parsed, so code() is the only outcome passed on.
        client.deletePost(id)?.enqueue(object : Callback<Void>{
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(0)
            }

        })

        return data
    }

    /**
     * Uses client.deleteItem with the given id and posts the raw status, or 0 without calling
     * showError.
     */
    fun deleteComment(id: Long) : MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        client.deleteItem(id)?.enqueue(object : Callback<JsonElement>{
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.postValue(0)
            }

        })
        return data
    }

    /**
     * Loads one page of comments for post id, with page and size passed to the client unchanged,
     * and posts a Pair of status and body. A failed call shows the error and posts (0, null).
     */
    fun getCommentsForPost(id : Long, page: Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityComments>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityComments>>?>>()

        client.getCommunityComments(id, page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityComments>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityComments>>>,
                response: Response<MasterEntity<List<CommunityComments>>>
            ) {
                // The check is for exactly 200, not any 2xx. A 201 or 204 reply therefore takes
                // the else branch: a 204 becomes (204, null).
                if(response.code() == 200)
                {
                    // HTTP_OK equals 200, so the first element matches response.code(). body() is
                    // nullable, so observers still need a null check on the second element even
                    // when the status is 200.
                    data.postValue(Pair(HttpURLConnection.HTTP_OK, response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code(), null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityComments>>>, t: Throwable) {
                // The error is shown before posting, so the message and the (0, null) result both
                // come from this one failure.
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * queries goes to the client as it stands, so key names and value types are whatever the
     * caller put in. The result follows the same 200-only (status, body-or-null) rule as
     * getCommentsForPost.
     */
    fun getSearchResults(queries : HashMap<String, Any>) : MutableLiveData<Pair<Int, MasterEntity<List<Results>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<Results>>?>>()

        client.getSearchResults(queries)?.enqueue(object : Callback<MasterEntity<List<Results>>>{

            override fun onResponse(call: Call<MasterEntity<List<Results>>>, response: Response<MasterEntity<List<Results>>>) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK, response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code(), null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<Results>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * The request is built by client.getPostLikers with id, page and size. The resulting list of
     * User follows the usual 200-only rule, and a failure is shown and posted as (0, null).
     */
    fun getFollowers(id:Long, page: Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()
        client.getPostLikers(id, page, size)?.enqueue(object : Callback<MasterEntity<List<User>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<User>>>,
                response: Response<MasterEntity<List<User>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK, response.body()))

                }
                else
                {
                    data.postValue(Pair(response.code(), null ))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<User>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Loads one page of the general post feed. No range check on page or size happens here; both
     * are forwarded as given.
     */
    fun getCommunityPosts(page : Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()
        client.getCommunityPosts(page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityPost>>>,
                response: Response<MasterEntity<List<CommunityPost>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK ,response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code() ,null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Same contract as getCommunityPosts, with the request built by client.getUserPosts for the
     * given id.
     */
    fun getPostsByUser(id: Long, page : Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()
        client.getUserPosts(id, page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityPost>>>,
                response: Response<MasterEntity<List<CommunityPost>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK, response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code(), null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Loads one page of posts from client.getSavedPosts for id, with the same status and body
     * rules as the other list loaders.
     */
    fun getSavedPosts(id: Long, page: Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()

        client.getSavedPosts(id, page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(call: Call<MasterEntity<List<CommunityPost>>>, response: Response<MasterEntity<List<CommunityPost>>>) {
                // The unbraced if/else keeps the usual branches: 200 carries the body, and every
                // other status carries null.
                if(response.code() == 200)
                    data.postValue(Pair(HttpURLConnection.HTTP_OK, response.body()))
                else
                    data.postValue(Pair(response.code(), null))
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Same (status, body-or-null) contract as getCommunityPosts, with the request built by
     * client.getTrendingPosts.
     */
    fun getTrendingPosts(page : Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()
        client.getTrendingPosts(page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityPost>>>,
                response: Response<MasterEntity<List<CommunityPost>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK ,response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code() ,null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Video posts only (the client asks for type VIDEO); same (status, body) contract as
     * getCommentsForPost.
     */
    fun getVideoPosts(page : Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()
        // Same handling as getTrendingPosts: 200 carries the body, other statuses carry null, and
        // failures are shown and posted as (0, null).
        client.getVideoPosts(page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityPost>>>,
                response: Response<MasterEntity<List<CommunityPost>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK ,response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code() ,null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Callers pass page, size, then id, and the method reorders them into the client's id-first
     * order. Most other loaders here take id first, so check argument order at each call site.
     */
    fun getPostsByCategory(page : Int, size: Int, id: Long) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()
        client.getPostsByCategory(id, page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityPost>>>,
                response: Response<MasterEntity<List<CommunityPost>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK ,response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code() ,null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * type is a free String passed to the client along with id, page and size. No check on allowed
     * values happens here.
     */
    fun getPostsByType(id: Long, page : Int, size: Int, type: String) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()
        client.getCommunityPostsByType(id, page, size, type)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityPost>>>,
                response: Response<MasterEntity<List<CommunityPost>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK ,response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code() ,null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Same contract as getPostsByUser, with the request built by client.getPostsByFarmer for id.
     */
    fun getPostsByFarmer(id: Long, page : Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()
        client.getPostsByFarmer(id, page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityPost>>>,
                response: Response<MasterEntity<List<CommunityPost>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK ,response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code() ,null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * slug goes to the client unchanged. The result follows the 200-only rule: body on 200, null
     * otherwise, and (0, null) after a shown failure.
     */
    fun getPostsBySlug(slug: String, page : Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()
        client.getPostsBySlug(slug, page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityPost>>>,
                response: Response<MasterEntity<List<CommunityPost>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK ,response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code() ,null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Same contract as getPostsByUser, with the request built by client.getPostsByCommunity for
     * id.
     */
    fun getPostsByCommunity(id: Long, page : Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()
        client.getPostsByCommunity(id, page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityPost>>>,
                response: Response<MasterEntity<List<CommunityPost>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK ,response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code() ,null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Same contract as getPostsBySlug, with the request built by client.getPostsByTag. Note that
     * the parameter is named slug here.
     */
    fun getPostsByTag(slug: String, page : Int, size: Int) : MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>
    {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>>()
        client.getPostsByTag(slug, page, size)?.enqueue(object : Callback<MasterEntity<List<CommunityPost>>>{
            override fun onResponse(
                call: Call<MasterEntity<List<CommunityPost>>>,
                response: Response<MasterEntity<List<CommunityPost>>>
            ) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK ,response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code() ,null))
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<CommunityPost>>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Downloads the report reasons, writes them into the store, and emits only a status: 200 on
     * success, the server code otherwise, and 0 after a shown failure. The reasons themselves are
     * read through getReportReasons.
     */
    fun fetchReportReasons() : MutableLiveData<Int> {
        val data = MutableLiveData<Int>()

        client.getReportPostReasons()?.enqueue(object : Callback<List<ReportPostReason>>{
            override fun onResponse(call: Call<List<ReportPostReason>>, response: Response<List<ReportPostReason>>) {
                if(response.code() == 200)
                {
                    val reasons = response.body()
                    // A 200 with a null body still posts 200 but never calls the store, so it
                    // keeps what it held before.
                    if (reasons != null) {
                        // Replace the locally stored reasons with the fetched ones
                        CoroutineScope(Dispatchers.IO).launch {
                            // clear runs before setReportReasons inside one coroutine, so the
                            // fetched list is written after clearing and is not removed by it. The
                            // work runs on Dispatchers.IO in a scope created per response and tied
                            // to no lifecycle, so it continues even if the caller has gone away.
                            reportPostReasonDao.clear()
                            reportPostReasonDao.setReportReasons(reasons)
                        }
                    }
                    // Posted right after launch returns, without waiting for the store write. An
                    // observer reacting to 200 may still read the previous reasons for a moment.
                    data.postValue(200)
                }
                else
                {
                    data.postValue(response.code())
                }
            }

            override fun onFailure(call: Call<List<ReportPostReason>>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(0)
            }

        })

        return data
    }

    /**
     * Makes no network call and returns the store's own LiveData. Server data reaches it only
     * after fetchReportReasons has written to the store.
     */
    fun getReportReasons() : LiveData<List<ReportPostReason>>{
        return reportPostReasonDao.getReportReasons()
    }

    /**
     * Loads one post by id as (status, post-or-null) under the 200-only rule. Unlike the list
     * loaders, a failure posts (0, null) without calling showError.
     */
    fun getPost(id: Long) : MutableLiveData<Pair<Int, CommunityPost?>> {
        val data = MutableLiveData<Pair<Int, CommunityPost?>>()

        client.getCommunityPost(id)?.enqueue(object : Callback<CommunityPost>{
            override fun onResponse(call: Call<CommunityPost>, response: Response<CommunityPost>) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK, response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code(), null))
                }
            }

            override fun onFailure(call: Call<CommunityPost>, t: Throwable) {
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Same as getPost but keyed by slug, which goes to the client unchanged; failures are not
     * shown either.
     */
    fun getPostBySlug(slug : String) : MutableLiveData<Pair<Int, CommunityPost?>>
    {
        val data = MutableLiveData<Pair<Int, CommunityPost?>>()
        client.getCommunityPostBySlug(slug)?.enqueue(object : Callback<CommunityPost>{
            override fun onResponse(call: Call<CommunityPost>, response: Response<CommunityPost>) {
                if(response.code() == 200)
                {
                    data.postValue(Pair(HttpURLConnection.HTTP_OK, response.body()))
                }
                else
                {
                    data.postValue(Pair(response.code(), null))
                }
            }

            override fun onFailure(call: Call<CommunityPost>, t: Throwable) {
                data.postValue(Pair(0, null))
            }

        })

        return data
    }

    /**
     * Second delete path, using client.deletePostById with a JsonElement response instead of
     * deletePost's Void one. Both post the raw status and both show failures before posting 0.
     */
    fun deletePostById(id: Long) : MutableLiveData<Int>
    {
        val data = MutableLiveData<Int>()

        client.deletePostById(id)?.enqueue(object : Callback<JsonElement>{
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(0)
            }

        })

        return data
    }

    /**
     * jsonObject is forwarded with the id as given. The result is the status, or 0 without
     * showError on failure.
     */
    fun updatePost(id : Long, jsonObject: JsonObject) : MutableLiveData<Int>
    {
        val data = MutableLiveData<Int>()

        client.updatePost(id, jsonObject)?.enqueue(object : Callback<JsonElement>{
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.postValue(0)
            }

        })

        return data
    }

    /**
     * The request is built by client.addCommunityComment with id and communityComments. The result
     * is the raw status, or 0 after the error is shown.
     */
    fun updateComment(id: Long, communityComments: CommunityComments) : MutableLiveData<Int>
    {
        val data = MutableLiveData<Int>()
        client.addCommunityComment(id, communityComments)?.enqueue(object : Callback<JsonElement>{
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(0)
            }

        })

        return data
    }

    /**
     * Emits a Pair of status and the id read from the response body. The id falls back to 0L
     * whenever it cannot be read, so 0 in the second element means no id is available.
     */
    fun createPost(communityPost: CommunityPost) : MutableLiveData<Pair<Int, Long>>
    {
        val data = MutableLiveData<Pair<Int, Long>>()

        client.createPost(communityPost)?.enqueue(object : Callback<JsonElement>{
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Each takeIf turns an unusable step into null, and the elvis maps that to 0L. For
                // example, 201 with {"id": 57} gives (201, 57); a 400 reply has a null body() in
                // Retrofit and gives (400, 0); and {"id": null}, a missing id or a JSON array body
                // gives (status, 0).
                val id = response.body()?.takeIf { it.isJsonObject }?.asJsonObject?.get("id")
                    ?.takeIf { !it.isJsonNull }?.asLong ?: 0L
                data.postValue(Pair(response.code(), id))
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                // Both elements are 0 only when no response arrived at all, because a real reply
                // always carries a nonzero status.
                data.postValue(Pair(0, 0L))
            }

        })

        return data
    }

    /**
     * The request is built by client.replyToComment with id and communityComments. The method
     * posts the raw status, or 0 after the error is shown.
     */
    fun addComment(id: Long, communityComments: CommunityComments): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()

        client.replyToComment(id, communityComments)?.enqueue(object : Callback<JsonElement>{

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                data.postValue(0)
            }

        })
        return data
    }
}
