/*
 * Wraps the network calls for community discussions and comments and hands their results back as
 * LiveData. Each public method makes a fresh MutableLiveData, enqueues one Retrofit call with a
 * callback that holds that LiveData and this repository, and returns the LiveData at once. The
 * result arrives later, through postValue. The three fetch callbacks post a (code, body) pair, and
 * the three status callbacks post only an Int code. All six callbacks post 0 after a transport
 * failure and reach appUtilities through the repo reference to report the error.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.charpai.data.CharchaDiscussion
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AppUtilities
import com.google.gson.JsonElement
import app.network2.FarmerRestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * appUtilities is private, but the nested callback classes can still read it through repo, because
 * Kotlin lets nested classes see the outer class's private members.
 */
class CommunityRepository(
    private val appUtilities: AppUtilities,
    private val nonCoreAppRestClient: FarmerRestClient
) {
    fun fetchCharchaDiscussions(): MutableLiveData<Pair<Int, List<CharchaDiscussion>?>> {
        val liveData = MutableLiveData<Pair<Int, List<CharchaDiscussion>?>>()
        // If the client returns a null Call, the safe call skips enqueue. The returned LiveData
        // then never emits, so an observer waits with no value at all; the same holds for every
        // method here.
        nonCoreAppRestClient.getCharchaDiscussions()?.enqueue(DiscussionListCallback(liveData, this))
        return liveData
    }

    fun fetchCommunityComments(
        id: Long,
        page: Int,
        size: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<CommunityComments>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<CommunityComments>>?>>()
        // id, page and size go to the client unchecked. Every call returns a separate LiveData, so
        // a screen that loads several pages must observe each returned instance.
        nonCoreAppRestClient.getCommunityComments(id,page,size)?.enqueue(CommentsCallback(liveData, this))
        return liveData
    }

    fun fetchCharchaDiscussion(id: Long): MutableLiveData<Pair<Int, CharchaDiscussion?>> {
        val liveData = MutableLiveData<Pair<Int, CharchaDiscussion?>>()
        nonCoreAppRestClient.getCharchaDiscussion(id)?.enqueue(DiscussionCallback(liveData, this))
        return liveData
    }

    fun deleteDiscussion(id: Long): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        nonCoreAppRestClient.getUserLikes(id)?.enqueue(StatusCallback(liveData, this))
        return liveData
    }

    fun addComment(id: Long, communityComments: CommunityComments): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        // The caller gets only the raw HTTP status through AddCommentCallback, not any response
        // body.
        nonCoreAppRestClient.submitComment(id = id, communityComments = communityComments)?.enqueue(AddCommentCallback(liveData, this))
        return liveData
    }

    fun deleteComment(id: Long): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        nonCoreAppRestClient.shareCharcha(id)?.enqueue(DeleteCommentCallback(liveData, this))
        return liveData
    }

    /**
     * The first item of the pair is 200 with the body only when response.code() equals 200. Any other
     * value arrives paired with null. The failure path sends 0 with null.
     */
    class DiscussionListCallback(
        private val liveData: MutableLiveData<Pair<Int, List<CharchaDiscussion>?>>,
        private val repo: CommunityRepository
    ) : Callback<List<CharchaDiscussion>> {

        override fun onResponse(
            call: Call<List<CharchaDiscussion>>,
            response: Response<List<CharchaDiscussion>>
        ) {
            // Only an exact 200 counts as success. A 201 or 204, for example, posts (201, null) or
            // (204, null), so its body is dropped just as an error body would be.
            if (response.code() == 200)
                liveData.postValue(200 to response.body())
            else
                liveData.postValue(response.code() to null)
        }

        override fun onFailure(call: Call<List<CharchaDiscussion>>, t: Throwable) {
            repo.appUtilities.showError(t)
            // 0 is not an HTTP status, so observers can tell a transport failure from any reply
            // the server sent. showError runs before the value is posted.
            liveData.postValue(0 to null)
        }
    }

    class CommentsCallback(
        private val liveData: MutableLiveData<Pair<Int, MasterEntity<List<CommunityComments>>?>>,
        private val repo: CommunityRepository
    ) : Callback<MasterEntity<List<CommunityComments>>> {

        override fun onResponse(
            call: Call<MasterEntity<List<CommunityComments>>>,
            response: Response<MasterEntity<List<CommunityComments>>>
        ) {
            if (response.code() == 200)
                // The pair's second element is nullable, so observers should check both the code
                // and the body before using it.
                liveData.postValue(200 to response.body())
            else
                liveData.postValue(response.code() to null)
        }

        override fun onFailure(call: Call<MasterEntity<List<CommunityComments>>>, t: Throwable) {
            repo.appUtilities.showError(t)
            liveData.postValue(0 to null)
        }
    }

    class DiscussionCallback(
        private val liveData: MutableLiveData<Pair<Int, CharchaDiscussion?>>,
        private val repo: CommunityRepository
    ) : Callback<CharchaDiscussion> {

        override fun onResponse(
            call: Call<CharchaDiscussion>,
            response: Response<CharchaDiscussion>
        ) {
            if (response.code() == 200)
                liveData.postValue(200 to response.body())
            else
                liveData.postValue(response.code() to null)
        }

        override fun onFailure(call: Call<CharchaDiscussion>, t: Throwable) {
            repo.appUtilities.showError(t)

            // postValue is safe to call from Retrofit's callback thread and hands the value to the
            // main thread for observers.
            liveData.postValue(0 to null)
        }
    }


    /**
     * This passes response.code() through unchanged, with no check against 200, so observers must
     * judge success themselves. 0 marks the failure path.
     */
    class StatusCallback(
        private val liveData: MutableLiveData<Int>,
        private val repo: CommunityRepository
    ) : Callback<JsonElement> {

        override fun onResponse(
            call: Call<JsonElement>,
            response: Response<JsonElement>
        ) {
            // A 404, for example, reaches observers as the plain value 404.
            liveData.postValue(response.code())
        }

        override fun onFailure(call: Call<JsonElement>, t: Throwable) {
            repo.appUtilities.showError(t)
            liveData.postValue(0)
        }
    }

    /**
     * This has the same contract as StatusCallback: the raw response.code() value, or 0 after
     * showError.
     */
    class AddCommentCallback(
        private val liveData: MutableLiveData<Int>,
        private val repo: CommunityRepository
    ) : Callback<JsonElement> {

        override fun onResponse(
            call: Call<JsonElement>,
            response: Response<JsonElement>
        ) {
            liveData.postValue(response.code())
        }

        override fun onFailure(call: Call<JsonElement>, t: Throwable) {
            repo.appUtilities.showError(t)
            liveData.postValue(0)
        }
    }

    /**
     * This has the same contract as StatusCallback: the raw response.code() value, or 0 after
     * showError.
     */
    class DeleteCommentCallback(
        private val liveData: MutableLiveData<Int>,
        private val repo: CommunityRepository
    ) : Callback<JsonElement> {

        override fun onResponse(
            call: Call<JsonElement>,
            response: Response<JsonElement>
        ) {
            liveData.postValue(response.code())
        }

        override fun onFailure(call: Call<JsonElement>, t: Throwable) {
            repo.appUtilities.showError(t)
            liveData.postValue(0)
        }
    }
}
