/*
 * Backs the community screens. Most methods pass their arguments to CommunityRepository and return
 * its LiveData unchanged, so callers observe the repository's results directly. blockComment and
 * blockPost instead call nonCoreAppRestClient inside viewModelScope. Each publishes Loading and
 * then the mapped outcome through a private MutableLiveData that is exposed read-only. fetchPost
 * and fetchPostFromDb share the in-memory fetchedPosts map, and fetchPostFromDb returns null until
 * a fetchPost for the same id string has received a non-null post.
 */
package app.pellavio.com.farmer.features.community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.community.views.FAQDataModel
import androidx.lifecycle.viewModelScope
import app.community.repository.CommunityRepository
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.rest.response.ReportPostReason
import app.pellavio.com.farmer.rest.response.Results
import app.network2.FarmerRestClient
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import retrofit2.awaitResponse
import networkresult.ResponseMapperBase
import networkresult.Resource
import networkresult.SafeApiCall

class CommunityViewModel(private val communityRepository: CommunityRepository) :
    ViewModel() {
    /**
     * Must be assigned before blockComment or blockPost is called; those two methods are the only
     * users shown.
     */
    lateinit var nonCoreAppRestClient: FarmerRestClient
    /**
     * Filled only by setCommunityPosts, which replaces the whole map rather than merging into it.
     */
    val communityPosts: MutableLiveData<HashMap<String, ArrayList<CommunityPost>>> =
        MutableLiveData()
    private val _blockPostStatus = MutableLiveData<Resource<Void>>()
    /**
     * Set to Loading as soon as blockPost is called, then replaced by the mapped result once the
     * request ends.
     */
    val blockPostResult: LiveData<Resource<Void>> get() = _blockPostStatus

    private val _blockCommentStatus = MutableLiveData<Resource<Void>>()
    val blockCommentResult: LiveData<Resource<Void>> get() = _blockCommentStatus

    /**
     * Each read of this property calls getReportReasons again, so an observer should keep the
     * instance it first read.
     */
    val reportReasons: LiveData<List<ReportPostReason>>
        get() = communityRepository.getReportReasons()

    /**
     * Each call fetches the report reasons again into the local store.
     */
    fun refreshData(): MutableLiveData<Int> = communityRepository.fetchReportReasons()

    fun blockComment(id: Long) {
        // Set before the coroutine starts, so observers see Loading before any network work.
        // Because it uses value, the call must come from the main thread.
        _blockCommentStatus.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall.call {
                nonCoreAppRestClient.reportComment(id)?.awaitResponse()
            }
            // mapData ignores the response body; whether the outcome is success or failure comes
            // from ResponseMapperBase's handling of the response passed in.
            val deletePost =
                object : ResponseMapperBase<JsonElement, Void>(response) {
                    // Void has no instances, so Success carries no data.
                    override suspend fun mapData(data: JsonElement): Resource<Void> {
                        return Resource.Success(null)
                    }
                }
            // viewModelScope runs on the main dispatcher, so assigning value here is allowed. If
            // the ViewModel is cleared first, the coroutine is cancelled and no result is posted.
            _blockCommentStatus.value = deletePost.toUiState()
        }
    }

    /**
     * Same flow as blockComment, but it calls blockPost and reports through blockPostResult.
     */
    fun blockPost(id: Long) {
        _blockPostStatus.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall.call {
                nonCoreAppRestClient.blockPost(id)?.awaitResponse()
            }
            val deletePost =
                object : ResponseMapperBase<JsonElement, Void>(response) {
                    override suspend fun mapData(data: JsonElement): Resource<Void> {
                        return Resource.Success(null)
                    }
                }
            _blockPostStatus.value = deletePost.toUiState()
        }
    }

    fun getPostBySlug(slug: String) = communityRepository.getPostBySlug(slug)
    fun getCommentCount(id: Long) = communityRepository.reportComment(id)

    fun updatePost(id: Long, jsonObject: JsonObject) = communityRepository.updatePost(id, jsonObject)

    fun updateComment(id: Long, communityComments: CommunityComments) =
        communityRepository.updateComment(id, communityComments)

    fun createPost(communityPost: CommunityPost): MutableLiveData<Pair<Int, Long>> {
        return communityRepository.createPost(communityPost)
    }

    fun replyToComment(id: Long, communityComments: CommunityComments) =
        communityRepository.addComment(id, communityComments)

    fun deletePost(id: Long): MutableLiveData<Int> = communityRepository.deletePost(id)


    /**
     * Uses value, so callers must be on the main thread. Observers get the new map reference
     * itself.
     */
    fun setCommunityPosts(communityPost: HashMap<String, ArrayList<CommunityPost>>) {
        communityPosts.value = communityPost
    }

    fun reportPost(id: Long, jsonObject: JsonObject) = communityRepository.reportPost(id, jsonObject)

    fun likePost(id: Long): MutableLiveData<Int> = communityRepository.deleteComment(id)
    fun unlikePost(id: Long): MutableLiveData<Int> = communityRepository.deletePost(id)

    fun sharePost(id: Long): MutableLiveData<Int> = communityRepository.sharePost(id)

    /**
     * Paging values are passed to the repository as given; nothing here checks that page or
     * pageSize is positive.
     */
    fun getComments(
        id: Long,
        page: Int,
        pageSize: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<CommunityComments>>?>> =
        communityRepository.getCommentsForPost(id, page, pageSize)

    /**
     * An overload keyed by a query map that yields Results. The page-based getFeed below yields
     * CommunityPost items instead.
     */
    fun getFeed(queries: HashMap<String, Any>): MutableLiveData<Pair<Int, MasterEntity<List<Results>>?>> =
        communityRepository.getSearchResults(queries)

    fun getUsers(id: Long, page: Int, pageSize: Int):
            MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> =
        communityRepository.getFollowers(id, page, pageSize)

    fun getFeed(page: Int, pageSize: Int): MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> =
        communityRepository.getCommunityPosts(page, pageSize)

    fun getPostsByUser(id: Long, page: Int, pageSize: Int): MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> =
        communityRepository.getPostsByUser(id, page, pageSize)

    fun getLikedPosts(id: Long, page: Int, pageSize: Int):
            MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> =
        communityRepository.getSavedPosts(id, page, pageSize)

    fun getVideoPosts(
        page: Int,
        pageSize: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> {
        return communityRepository.getVideoPosts(page, pageSize)
    }

    fun getPostsByCategoryId(
        page: Int,
        pageSize: Int, tagId: Long
    ): MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> {
        return communityRepository.getPostsByCategory(page, pageSize, tagId)
    }

    fun getPostsByType(
        categoryId:Long,
        page: Int,
        pageSize: Int, type: String
    ): MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> {
        return communityRepository.getPostsByType(categoryId, page, pageSize, type)
    }

    fun getSavedPosts(
        id: Long, page: Int, pageSize: Int
    ):
            MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> {
        return communityRepository.getPostsByFarmer(id, page, pageSize)
    }

    fun getPostsBySlug(
        slug: String, page: Int, pageSize: Int
    ):
            MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> {
        return communityRepository.getPostsBySlug(slug, page, pageSize)
    }

    fun getPostsByAuthor(
        id: Long, page: Int, pageSize: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> {
        return communityRepository.getPostsByCommunity(id, page, pageSize)
    }

    fun getTaggedPosts(
        slug: String, page: Int, pageSize: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<CommunityPost>>?>> {
        return communityRepository.getPostsByTag(slug, page, pageSize)
    }

    /**
     * Returns the repository's LiveData directly. fetchPost uses the same repository call but
     * keeps the post instead of exposing it.
     */
    fun getPostById(id: Long): MutableLiveData<Pair<Int, CommunityPost?>> =
        communityRepository.getPost(id)

    /** Posts fetched by fetchPost, by the id they were asked for. */
    private val fetchedPosts = HashMap<String, CommunityPost>()

    /**
     * Asks the server for the post and keeps it for fetchPostFromDb once it arrives; an id that is
     * not a number fetches nothing.
     */
    fun fetchPost(id: String) {
        // For example, "42" fetches post 42, while "abc" or an empty string returns at once
        // without a request.
        val postId = id.toLongOrNull() ?: return
        val result = communityRepository.getPost(postId)
        // observeForever is not tied to any lifecycle, so the observer removes itself on its first
        // emission and only that first value is kept. If the LiveData never emits, the observer
        // stays attached.
        result.observeForever(object : Observer<Pair<Int, CommunityPost?>> {
            override fun onChanged(value: Pair<Int, CommunityPost?>) {
                result.removeObserver(this)
                // The entry is keyed by the original string, so "042" and "42" are stored
                // separately. A null post leaves any earlier entry for that id in place.
                value.second?.let { fetchedPosts[id] = it }
            }
        })
    }

    /** The post fetchPost kept for this id, as the screen reads it: author, text and the post. */
    fun fetchPostFromDb(id: String): FAQDataModel? =
        fetchedPosts[id]?.let { FAQDataModel(it.user?.fullName, it.content.text, it) }
}
