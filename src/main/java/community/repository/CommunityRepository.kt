package community.repository

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.charpai.data.CharchaDiscussion
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AppUtilities
import com.google.gson.j_2
import app.network2.FarmerRestClient
import ry.b_2
import ry.d_2
import ry.s_2

/**
 * Each method builds a new MutableLiveData per request and hands it to a callback class that
 * writes one result into it. Callers observe the object they get back.
 */
class CommunityRepository(
    private val appUtilities: AppUtilities,
    private val nonCoreAppRestClient: FarmerRestClient
) {
    fun fetchCharchaDiscussions(): MutableLiveData<Pair<Int, List<CharchaDiscussion>?>> {
        val liveData = MutableLiveData<Pair<Int, List<CharchaDiscussion>?>>()
        // If charchaDiscussions is null, no callback is attached and the returned LiveData never
        // receives a value. The same holds for every fetch method below.
        nonCoreAppRestClient.charchaDiscussions?.I0(DiscussionListCallback(liveData, this))
        return liveData
    }

    fun fetchCommunityComments(
        id: Long,
        page: Int,
        size: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<CommunityComments>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<CommunityComments>>?>>()
        nonCoreAppRestClient.getCommunityComments(id,page,size)?.I0(CommentsCallback(liveData, this))
        return liveData
    }

    fun fetchCharchaDiscussion(id: Long): MutableLiveData<Pair<Int, CharchaDiscussion?>> {
        val liveData = MutableLiveData<Pair<Int, CharchaDiscussion?>>()
        nonCoreAppRestClient.getCharchaDiscussion(id)?.I0(DiscussionCallback(liveData, this))
        return liveData
    }

    fun deleteDiscussion(id: Long): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        nonCoreAppRestClient.getUserLikes(id)?.I0(StatusCallback(liveData, this))
        return liveData
    }

    fun addComment(id: Long, communityComments: CommunityComments): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        nonCoreAppRestClient.submitComment(id = id, body = communityComments)?.I0(AddCommentCallback(liveData, this))
        return liveData
    }

    fun deleteComment(id: Long): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        nonCoreAppRestClient.getCommunityLikesCount(id)?.I0(DeleteCommentCallback(liveData, this))
        return liveData
    }

    /**
     * The first item of the pair is 200 with the body only when response.b() equals 200. Any other
     * value arrives paired with null. The failure path sends 0 with null.
     */
    class DiscussionListCallback(
        private val liveData: MutableLiveData<Pair<Int, List<CharchaDiscussion>?>>,
        private val repo: CommunityRepository
    ) : d_2<List<CharchaDiscussion>> {

        override fun b(
            call: b_2<List<CharchaDiscussion>>,
            response: s_2<List<CharchaDiscussion>>
        ) {
            if (response.b() == 200)
                liveData.p(200 to response.a())
            else
                liveData.p(response.b() to null)
        }

        override fun a(call: b_2<List<CharchaDiscussion>>, t: Throwable) {
            // Nested classes may read the repository's private appUtilities, which is why each
            // callback keeps a repo reference.
            repo.appUtilities.showError(t)
            liveData.p(0 to null)
        }
    }

    class CommentsCallback(
        private val liveData: MutableLiveData<Pair<Int, MasterEntity<List<CommunityComments>>?>>,
        private val repo: CommunityRepository
    ) : d_2<MasterEntity<List<CommunityComments>>> {

        override fun b(
            call: b_2<MasterEntity<List<CommunityComments>>>,
            response: s_2<MasterEntity<List<CommunityComments>>>
        ) {
            if (response.b() == 200)
                liveData.p(200 to response.a())
            else
                liveData.p(response.b() to null)
        }

        override fun a(call: b_2<MasterEntity<List<CommunityComments>>>, t: Throwable) {
            repo.appUtilities.showError(t)
            liveData.p(0 to null)
        }
    }

    /**
     * This follows the same pair rules as DiscussionListCallback, for a single discussion.
     */
    class DiscussionCallback(
        private val liveData: MutableLiveData<Pair<Int, CharchaDiscussion?>>,
        private val repo: CommunityRepository
    ) : d_2<CharchaDiscussion> {

        override fun b(
            call: b_2<CharchaDiscussion>,
            response: s_2<CharchaDiscussion>
        ) {
            if (response.b() == 200)
                liveData.p(200 to response.a())
            else
                liveData.p(response.b() to null)
        }

        override fun a(call: b_2<CharchaDiscussion>, t: Throwable) {
            repo.appUtilities.showError(t)

            liveData.p(0 to null)
        }
    }


    /**
     * This passes response.b() through unchanged, with no check against 200, so observers must
     * judge success themselves. 0 marks the failure path.
     */
    class StatusCallback(
        private val liveData: MutableLiveData<Int>,
        private val repo: CommunityRepository
    ) : d_2<j_2> {

        override fun b(
            call: b_2<j_2>,
            response: s_2<j_2>
        ) {
            liveData.p(response.b())
        }

        override fun a(call: b_2<j_2>, t: Throwable) {
            repo.appUtilities.showError(t)
            liveData.p(0)
        }
    }

    /**
     * This has the same contract as StatusCallback: the raw response.b() value, or 0 after
     * showError.
     */
    class AddCommentCallback(
        private val liveData: MutableLiveData<Int>,
        private val repo: CommunityRepository
    ) : d_2<j_2> {

        override fun b(
            call: b_2<j_2>,
            response: s_2<j_2>
        ) {
            liveData.p(response.b())
        }

        override fun a(call: b_2<j_2>, t: Throwable) {
            repo.appUtilities.showError(t)
            liveData.p(0)
        }
    }

    /**
     * This has the same contract as StatusCallback: the raw response.b() value, or 0 after
     * showError.
     */
    class DeleteCommentCallback(
        private val liveData: MutableLiveData<Int>,
        private val repo: CommunityRepository
    ) : d_2<j_2> {

        override fun b(
            call: b_2<j_2>,
            response: s_2<j_2>
        ) {
            liveData.p(response.b())
        }

        override fun a(call: b_2<j_2>, t: Throwable) {
            repo.appUtilities.showError(t)
            liveData.p(0)
        }
    }
}
