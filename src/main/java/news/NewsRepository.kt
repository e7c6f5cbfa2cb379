/*
 * Wraps asynchronous Retrofit calls for the news feed, the crop-filtered feed, a single article,
 * view recording and sharing, each turned into a fresh MutableLiveData that the caller observes.
 * Every method enqueues its call and returns at once, so the value arrives later from the
 * callback. Results carry an Int code: the HTTP status from the server, or 0 when the request
 * failed without a response.
 */
package news

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.news.data.News
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AppUtilities
import com.google.gson.JsonElement
import app.network2.FarmerRestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state between calls; each request gets its own LiveData, so an observer of one page
 * never sees another page's result.
 */
class NewsRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities,
) {

    fun loadNewsPage(
        page: Int,
        pageSize: Int,
    ): MutableLiveData<Pair<Int, MasterEntity<List<News>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<News>>?>>()

        val clientCall = nonCoreAppRestClient.getNews(page = page, offset = pageSize)

        // When getNews returns null, nothing is enqueued and the returned LiveData never receives
        // a value.
        clientCall?.enqueue(object : Callback<MasterEntity<List<News>>> {
            override fun onFailure(call: Call<MasterEntity<List<News>>>, t: Throwable) {
                // Only the two list loaders report the throwable through showError before posting
                // code 0 with no body.
                appUtilities.showError(t)
                data.value = Pair(0, null)
            }

            override fun onResponse(
                call: Call<MasterEntity<List<News>>>,
                response: Response<MasterEntity<List<News>>>
            ) {
                // Only a status of exactly 200 carries the body; any other status, such as 204 or
                // 404, posts Pair(code, null), so a null second element can mean an error code,
                // and a 200 may still carry a null body.
                if (response.code() == 200) {
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }
        })

        return data
    }

    fun loadNewsByCategory(
        userId: Long,
        page: Int,
        pageSize: Int,
    ): MutableLiveData<Pair<Int, MasterEntity<List<News>>?>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<News>>?>>()

        // The userId argument is sent as the crop id for getNewsByCrop.
        val clientCall = nonCoreAppRestClient.getNewsByCrop(
            cropId = userId,
            page = page,
            offset = pageSize,
        )

        clientCall?.enqueue(object : Callback<MasterEntity<List<News>>> {
            override fun onFailure(call: Call<MasterEntity<List<News>>>, t: Throwable) {
                appUtilities.showError(t)
                data.value = Pair(0, null)
            }

            override fun onResponse(
                call: Call<MasterEntity<List<News>>>,
                response: Response<MasterEntity<List<News>>>
            ) {
                if (response.code() == 200) {
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }
        })

        return data
    }

    fun loadNewsById(newsId: Long): MutableLiveData<Pair<Int, News?>> {
        val data = MutableLiveData<Pair<Int, News?>>()

        val clientCall: Call<News>? = nonCoreAppRestClient.getNewsDetail(id = newsId)

        clientCall?.enqueue(object : Callback<News> {
            override fun onFailure(call: Call<News>, t: Throwable) {
                // Unlike the list loaders, a failed detail load is not shown through showError;
                // callers see only code 0.
                data.value = Pair(0, null)
            }

            override fun onResponse(call: Call<News>, response: Response<News>) {
                if (response.code() == 200) {
                    data.value = Pair(200, response.body())
                } else {
                    data.value = Pair(response.code(), null)
                }
            }
        })

        return data
    }

    fun sendNewsAction(id: Long): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()

        val clientCall: Call<JsonElement>? = nonCoreAppRestClient.recordNewsView(id = id)

        clientCall?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.value = 0
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Any status is passed through unchanged, with 0 kept for a call that got no
                // response; the JsonElement body is ignored.
                data.value = response.code()
            }
        })

        return data
    }

    fun sendNewsUpdate(id: Long): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        val clientCall: Call<JsonElement>? = nonCoreAppRestClient.shareNews(id = id)

        clientCall?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.value = 0
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Uses the same code convention as sendNewsAction, for the share request.
                data.value = response.code()
            }
        })

        return data
    }
}
