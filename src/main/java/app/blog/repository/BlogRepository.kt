/*
 * Wraps the blog REST calls and local tag storage behind methods that return LiveData for the UI
 * layer. Most methods create a fresh MutableLiveData, enqueue one Retrofit call on the injected
 * client and return the LiveData at once; the callback later posts a single value. Read calls post
 * a Pair of status code and body: 0 with null on transport failure, 200 with the body, or another
 * code with null. Write calls post only the status code, or the code with the body as a
 * JsonObject. getTagsList is the one suspend method, and it refreshes the tag table, the tag
 * timestamp preference and the in-memory tag cache on Farmer.instance.
 */
package app.blog.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.blog_post.data.BlogComments
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import app.pellavio.com.farmer.features.blog_post.data.BlogTagsDao
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.rest.response.SearchTags
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import app.dao.SearchTagStore
import app.network2.FarmerRestClient
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import networkresult.ApiResponse
import networkresult.safeApiCall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The two DAOs give local reads, the rest client issues every network request, appUtilities
 * reports each failure, and appPreference is written only by getTagsList.
 */
class BlogRepository(
    private val blogTagsDao: BlogTagsDao,
    private val searchTagsDao: SearchTagStore,
    private val nonCoreAppRestClient : FarmerRestClient,
    private val appUtilities: AppUtilities,
    private val appPreference : AppPreferences) {

    /**
     * Reads straight from the local tag table with no network call, so the list stays empty until
     * something such as getTagsList has stored tags.
     */
    fun getAllTags(): LiveData<List<BlogTag>> {
        return blogTagsDao.getAllTags()
    }

    /**
     * Looks the id up in the in-memory map on Farmer.instance rather than the DAO, and returns an
     * empty string when no tag is cached under that id.
     */
    fun getTagName(id: Long): String {
        val blogTag = Farmer.instance.blogTagsById[id]
        return blogTag?.name ?: ""
    }

    /**
     * filterType is passed to the store unchanged, and the store decides which saved search tags
     * match it.
     */
    fun getSearchTags(filterType : String): LiveData<List<SearchTags>> {
        return searchTagsDao.getSearchTags(filterType)
    }


    /**
     * Sends the request from recordBlogView with the blog id and posts the HTTP status code; no
     * response body is read.
     */
    fun unlikeBlog(id : Long): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        // The safe call means a null Call enqueues nothing, so the returned LiveData never gets a
        // value and observers wait with nothing.
        nonCoreAppRestClient.recordBlogView(id)?.enqueue(object: Callback<JsonElement>{
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                // 0 is used as a sentinel for a transport failure, since no real HTTP status is 0.
                data.value = 0
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                data.value = response.code()
            }

        })
        return data
    }

    /**
     * Fetches one blog by id. Only an exact 200 keeps the body; for example, a 404 posts Pair(404,
     * null) and a network error posts Pair(0, null).
     */
    fun getBlogById(id: Long): MutableLiveData<Pair<Int, Blog?>> {
        val data = MutableLiveData<Pair<Int, Blog?>>()
        nonCoreAppRestClient.getBlog(id)?.enqueue(object: Callback<Blog>{
            override fun onFailure(call: Call<Blog>, t: Throwable) {
                data.value = Pair(0, null)
                appUtilities.showError(t)
            }

            override fun onResponse(call: Call<Blog>, response: Response<Blog>) {
                // Other 2xx codes such as 201 or 204 fall into the else branch, so their bodies
                // are dropped even though the call succeeded.
                if (response.code() == 200){
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }

        })
        return data
    }

    /**
     * Sends jsonObject through updateBlogComment for the given id and posts only the status code,
     * or 0 if the request could not be made.
     */
    fun reportBlog(id: Long, jsonObject: JsonObject): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        nonCoreAppRestClient.updateBlogComment(id, jsonObject)?.enqueue(object: Callback<JsonElement>{
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                data.value = 0
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                data.value = response.code()
            }

        })
        return data
    }

    /**
     * Same contract as getBlogById, but the blog is found by its slug string instead of its
     * numeric id.
     */
    fun getBlogBySlug(slug : String) : MutableLiveData<Pair<Int, Blog?>>{
        val data = MutableLiveData<Pair<Int, Blog?>>()
        nonCoreAppRestClient.getBlogBySlug(slug)?.enqueue(object : Callback<Blog>{
            override fun onFailure(call: Call<Blog>, t: Throwable) {
                data.value = Pair(0, null)
                appUtilities.showError(t)
            }

            override fun onResponse(call: Call<Blog>, response: Response<Blog>) {
                if (response.code() == 200){
                    data.value =  Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }
        })
        return data
    }

    /**
     * Requests the whole comment list for a blog in one call with no page or size. The
     * MasterEntity wrapper is passed through as the client returns it.
     */
    fun getBlogCommentsById(id : Long): MutableLiveData<Pair<Int, MasterEntity<List<BlogComments>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<BlogComments>>?>>()
        nonCoreAppRestClient.getBlogCommentList(id)?.enqueue(object : Callback<MasterEntity<List<BlogComments>>> {

            override fun onFailure(call: Call<MasterEntity<List<BlogComments>>>, t: Throwable) {
                appUtilities.showError(t)
                data.value = Pair(0, null)
            }

            override fun onResponse(
                call: Call<MasterEntity<List<BlogComments>>>,
                response: Response<MasterEntity<List<BlogComments>>>
            ) {
                if (response.code() == 200){
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }
        })
        return data
    }

    /**
     * Paged version of the comment fetch; page and size go to the client unchanged, so their
     * numbering base is whatever the server expects.
     */
    fun getBlogComments(id : Long, page : Int, size : Int): MutableLiveData<Pair<Int, MasterEntity<List<BlogComments>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<BlogComments>>?>>()
        nonCoreAppRestClient.getBlogComments(id, page, size)?.enqueue(object: Callback<MasterEntity<List<BlogComments>>>{
            override fun onFailure(call: Call<MasterEntity<List<BlogComments>>>, t: Throwable) {
                appUtilities.showError(t)
                data.value = Pair(0, null)
            }

            override fun onResponse(
                call: Call<MasterEntity<List<BlogComments>>>,
                response: Response<MasterEntity<List<BlogComments>>>
            ) {
                if (response.code() == 200){
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }

        })
        return data
    }

    /**
     * Calls getUsersByFarm with the given id and paging values and posts the users wrapped in
     * MasterEntity under the usual status-code pair.
     */
    fun getBlogUsers(id : Long, page : Int, size : Int): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()
        nonCoreAppRestClient.getUsersByFarm(id, page, size)?.enqueue(object : Callback<MasterEntity<List<User>>> {
            override fun onFailure(call: Call<MasterEntity<List<User>>>, t: Throwable) {
                appUtilities.showError(t)
                data.value = Pair(0, null)
            }

            override fun onResponse(call: Call<MasterEntity<List<User>>>, response: Response<MasterEntity<List<User>>>) {
                if (response.code() == 200){
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }

        })
        return data
    }

    /**
     * A null id selects the unfiltered list; a non-null id is a blog tag id and selects getBlogsByTag.
     */
    fun getBlogs(id : Long?, page : Int, size : Int): MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>>()
        (if (id != null){
            nonCoreAppRestClient.getBlogsByTag(id, page, size)

        } else{
            nonCoreAppRestClient.getBlogs(page, size)
        })?.enqueue(object: Callback<MasterEntity<List<Blog>>> {

            override fun onFailure(call: Call<MasterEntity<List<Blog>>>, t: Throwable) {
                data.value = Pair(0, null)
                appUtilities.showError(t)
            }

            override fun onResponse(
                call: Call<MasterEntity<List<Blog>>>,
                response: Response<MasterEntity<List<Blog>>>
            ) {
                if (response.code() == 200){
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }
        })
        return data
    }

    /**
     * Calls the same getBlogsByTag endpoint that getBlogs uses for a non-null id, so
     * getUserBlogs(7, p, s) and getBlogs(7, p, s) send the same request and post the same pair
     * shape.
     */
    fun getUserBlogs(id : Long, page : Int, size : Int): MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>>()
        nonCoreAppRestClient.getBlogsByTag(id, page, size)?.enqueue(object: Callback<MasterEntity<List<Blog>>> {
            override fun onFailure(call: Call<MasterEntity<List<Blog>>>, t: Throwable) {
                appUtilities.showError(t)
                data.value = Pair(0, null)
            }

            override fun onResponse(
                call: Call<MasterEntity<List<Blog>>>,
                response: Response<MasterEntity<List<Blog>>>
            ) {
                if (response.code() == 200){
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }

        })
        return data
    }

    /**
     * Builds its request with getRelatedBlogs, using the id as the reference blog, and follows the
     * usual 200-or-null pair contract.
     */
    fun getFeaturedBlogs(id : Long, page : Int, size : Int): MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>>()

        nonCoreAppRestClient.getRelatedBlogs(id, page, size)?.enqueue(object: Callback<MasterEntity<List<Blog>>> {

            override fun onFailure(call: Call<MasterEntity<List<Blog>>>, t: Throwable) {
                data.value = Pair(0, null)
                appUtilities.showError(t)
            }

            override fun onResponse(
                call: Call<MasterEntity<List<Blog>>>,
                response: Response<MasterEntity<List<Blog>>>
            ) {
                if (response.code() == 200){
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }
        })

        return data
    }

    /**
     * Takes a slug string rather than a numeric tag id and calls getBlogsBySlug; results and
     * failures are posted like getBlogs.
     */
    fun getBlogsByTag(slug : String, page : Int, size : Int): MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<Blog>>?>>()
        nonCoreAppRestClient.getBlogsBySlug(slug, page, size)?.enqueue(object: Callback<MasterEntity<List<Blog>>> {
            override fun onFailure(call: Call<MasterEntity<List<Blog>>>, t: Throwable) {
                data.value = Pair(0, null)
                appUtilities.showError(t)
            }

            override fun onResponse(
                call: Call<MasterEntity<List<Blog>>>,
                response: Response<MasterEntity<List<Blog>>>
            ) {
                if (response.code() == 200){
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }

        })
        return data
    }

    /**
     * Runs the tag fetch through safeApiCall and always returns its ApiResponse unchanged. Local
     * side effects happen only when the result is Success and both the Retrofit Response and its
     * body are non-null; an error result or a null body leaves stored tags, cache and timestamp as
     * they were.
     */
    suspend fun getTagsList(): ApiResponse<Response<List<BlogTag>>> {
        val apiResponse = safeApiCall {
           nonCoreAppRestClient.getBlogTags()
        }
        if (apiResponse is ApiResponse.Success){
            val res = apiResponse.value
            if (res != null){
                val list = res.body()
                if (list != null) {
                    // The timestamp is written on the caller's context before the background write
                    // starts, so it is already updated even if the database work below fails.
                    appPreference.setBlogTagsLastUpdatedAt(System.currentTimeMillis())
                    // Replace the stored tags in the background, then refresh the in-memory cache
                    CoroutineScope(Dispatchers.IO).launch {
                        // Clearing before inserting inside one coroutine keeps the order: the
                        // table holds exactly the fetched list, with no stale tags left. The scope
                        // is new and not tied to the caller, so getTagsList returns before these
                        // steps finish, and getTagName can briefly still read the old cache.
                        blogTagsDao.clearAll()
                        blogTagsDao.insertTags(list)
                        // The cache gets its own ArrayList made from the fetched list, so this
                        // copy is separate from the list that was given to insertTags.
                        Farmer.instance.cacheBlogTags(ArrayList(list))
                    }
                }
            }
        }
        return apiResponse
    }

    /**
     * Filters the in-memory tag map rather than looking up each id, so the result follows the
     * map's order, not the order of ids. For example, with cached ids 1, 2, 3 and ids [3, 1, 3,
     * 9], it returns the tags for 1 and 3 once each, and 9 is dropped because it is not cached.
     */
    fun getTagsByIds(ids: ArrayList<Long>): List<BlogTag> {
        val tags = Farmer.instance.blogTagsById
        val map = mutableMapOf<Long, BlogTag>()
        tags.forEach {
            // ids.contains scans the list for each cached entry, so the cost grows with cache size
            // times the length of ids.
            if (ids.contains(it.key)){
                map[it.key] = it.value
            }
        }

        return map.values.toList()
    }

    /**
     * Sends jsonObject through updateCommunityLike. Unlike the read methods, the body is kept for
     * every status code, not just 200, and converted with asJsonObject; a null body gives null.
     */
    fun updateBlog(id: Long, jsonObject: JsonObject): MutableLiveData<Pair<Int, JsonObject?>> {
        val data = MutableLiveData<Pair<Int, JsonObject?>>()
        nonCoreAppRestClient.updateCommunityLike(id, jsonObject)?.enqueue(object: Callback<JsonElement>{
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                data.value = Pair(0, null)
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                data.value = Pair(response.code(), response.body()?.asJsonObject)
            }

        })
        return data
    }

    /**
     * Posts jsonObject through addBlogComment for the given id and returns the status code with
     * the response body as a JsonObject, for any status.
     */
    fun createBlog(id: Long, jsonObject: JsonObject): MutableLiveData<Pair<Int,JsonObject?>> {
        val data = MutableLiveData<Pair<Int, JsonObject?>>()
        nonCoreAppRestClient.addBlogComment(id, jsonObject)?.enqueue(object: Callback<JsonElement>{
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                data.value = Pair(0, null)
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                data.value = Pair(response.code(), response.body()?.asJsonObject)
            }

        })
        return data
    }

    /**
     * Issues deleteItem for the id and posts only the resulting status code, with 0 when the
     * request failed before getting a response.
     */
    fun deleteBlog(id: Long): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        nonCoreAppRestClient.deleteItem(id)?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                data.value = 0
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                data.value = response.code()
            }
        })
        return data
    }

    /**
     * Enqueues reportComment with the id and posts the status code alone, or 0 after appUtilities
     * has shown the failure.
     */
    fun likeBlog(id: Long): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        nonCoreAppRestClient.reportComment(id)?.enqueue(object: Callback<JsonElement>{
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                data.value = 0
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                data.value = response.code()
            }

        })
        return data
    }

}
