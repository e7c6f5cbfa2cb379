/*
 * Exposes blog operations to screens as LiveData, fetching the tag list itself and passing every
 * other request to BlogRepository. Tags are the only state the view model keeps. getTagsList
 * pushes Loading and then the mapped result into tagsLiveData, and getTagsState returns that same
 * object without fetching again. isTagsStale checks the refresh time stored in AppPreferences
 * against a 15-day window. The other methods return the repository's objects unchanged.
 */
package app.pellavio.com.farmer.features.blog_post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.blog.repository.BlogRepository
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogComments
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.rest.response.SearchTags
import app.pellavio.com.farmer.utilities.AppPreferences
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.ResponseMapperBase

class BlogViewModel(
    private val blogRepository: BlogRepository,
    private val appPreference: AppPreferences,
) : ViewModel() {

    /**
     * Created once per view model and shared by getTagsList and getTagsState, so repeated
     * getTagsList calls reuse it and earlier observers see each new Loading and result.
     */
    private val tagsLiveData = MutableLiveData<Resource<List<BlogTag>>>()

    /**
     * Returns true if the tags were never updated or the last update is older than 15 days.
     */
    fun isTagsStale(): Boolean {
        val now = System.currentTimeMillis()
        val lastUpdate = appPreference.blogTagsLastUpdatedAt
        // 15 days in milliseconds: 15 × 86,400,000 = 1,296,000,000.
        val tagsCache15Days = 15L * 24 * 60 * 60 * 1000
        // A stored 0 counts as never updated. Example: an update 16 days ago gives 1,382,400,000,
        // which is above the limit, so the result is true; exactly 15 days is not strictly
        // greater, so the result is false.
        return lastUpdate == 0L || (now - lastUpdate) > tagsCache15Days
    }

    fun getTagsList(): LiveData<Resource<List<BlogTag>>> {
        // Set synchronously before returning, so an observer attached to the result sees Loading
        // first; assigning value requires the main thread.
        tagsLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val apiResponse = blogRepository.getTagsList()
            // viewModelScope runs on the main dispatcher, so assigning value here is allowed.
            // mapData passes the list through unchanged as Success, and toUiState turns the whole
            // API response into the Resource that replaces Loading.
            tagsLiveData.value = object : ResponseMapperBase<List<BlogTag>, List<BlogTag>>(apiResponse) {
                override suspend fun mapData(data: List<BlogTag>): Resource<List<BlogTag>> {
                    return Resource.Success(data)
                }
            }.toUiState()
        }
        // Returned before the coroutine finishes; the result arrives later through this same
        // object.
        return tagsLiveData
    }

    /**
     * This and the delegating methods below keep no state and return the repository's LiveData as
     * is. Callers such as RelatedBlogsFragment read the Int in the pair as an HTTP status.
     */
    fun createBlog(
        postId: Long,
        jsonObject: JsonObject
    ): MutableLiveData<Pair<Int, JsonObject?>> {
        return blogRepository.createBlog(postId, jsonObject)
    }

    fun updateBlog(
        postId: Long,
        jsonObject: JsonObject
    ): MutableLiveData<Pair<Int, JsonObject?>> {
        return blogRepository.updateBlog(postId, jsonObject)
    }


    fun getBlogStatus(postId: Long): MutableLiveData<Int> {
        return blogRepository.deleteBlog(postId)
    }

    fun getBlogBySlug(slug: String): MutableLiveData<Pair<Int, Blog?>> {
        return blogRepository.getBlogBySlug(slug)
    }

    fun getBlogComments(
        id: Long,
        page: Int,
        pageSize: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<BlogComments>>?>> {
        return blogRepository.getBlogComments(id, page, pageSize)
    }

    fun getBlogLikers(
        id: Long,
        page: Int,
        pageSize: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        return blogRepository.getBlogUsers(id, page, pageSize)
    }

    fun getUserBlogs(
        id: Long?,
        page: Int,
        pageSize: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>> {
        return blogRepository.getBlogs(id, page, pageSize)
    }

    fun getBlogsByTag(
        id: Long,
        page: Int,
        pageSize: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>> {
        return blogRepository.getUserBlogs(id, page, pageSize)
    }

    fun getRelatedBlogsById(
        id: Long,
        page: Int,
        pageSize: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>> {
        return blogRepository.getFeaturedBlogs(id, page, pageSize)
    }

    fun getRelatedBlogsBySlug(
        slug: String,
        page: Int,
        pageSize: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>> {
        return blogRepository.getBlogsByTag(slug, page, pageSize)
    }

    fun getSearchTags(filterType: String): LiveData<List<SearchTags>> {
        return blogRepository.getSearchTags(filterType)
    }

    fun getBlogById(id: Long): MutableLiveData<Pair<Int, Blog?>> {
        return blogRepository.getBlogById(id)
    }

    fun getAllBlogComments(id: Long): MutableLiveData<Pair<Int, MasterEntity<List<BlogComments>>?>> {
        return blogRepository.getBlogCommentsById(id)
    }

    fun getTagsByIds(ids: ArrayList<Long>): List<BlogTag> {
        return blogRepository.getTagsByIds(ids)
    }

    fun getBlogSlug(id: Long): String {
        return blogRepository.getTagName(id)
    }

    /**
     * Unlike getTagsList, this neither sets Loading nor touches tagsLiveData.
     */
    fun getCachedTags(): LiveData<List<BlogTag>> {
        return blogRepository.getAllTags()
    }

    /**
     * Lets a screen observe the latest tag state without starting another request.
     */
    fun getTagsState(): MutableLiveData<Resource<List<BlogTag>>> {
        return tagsLiveData
    }

    fun getFollowStatus(postId: Long): MutableLiveData<Int> {
        return blogRepository.unlikeBlog(postId)
    }

    fun getBookmarkStatus(postId: Long): MutableLiveData<Int> {
        return blogRepository.likeBlog(postId)
    }

    fun updateBlogStatus(
        id: Long,
        jsonObject: JsonObject
    ): MutableLiveData<Int> {
        return blogRepository.reportBlog(id, jsonObject)
    }
}
