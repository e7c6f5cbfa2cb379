/*
 * Wraps three Retrofit calls to the farmer REST client. Each returns a fresh LiveData that later
 * receives the HTTP status code, and for the survey also the parsed body. Every call is enqueued,
 * so the LiveData starts empty and is filled from the callback with postValue. A network failure
 * shows the error through AppUtilities and posts 0 in place of a status.
 */
package satisfy.rating

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.satisfy_rating.data.RatingSurvey
import app.pellavio.com.farmer.utilities.AppUtilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network2.FarmerRestClient
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class RatingSurveyRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities
) {
    fun fetchRatingSurvey(id: Long): MutableLiveData<Pair<Int, RatingSurvey?>> {
        val result = MutableLiveData<Pair<Int, RatingSurvey?>>()
        // If the client returns no call, nothing is enqueued and the returned LiveData never gets
        // a value.
        nonCoreAppRestClient.getRatingSurvey(id)?.enqueue(object : Callback<RatingSurvey> {
            override fun onFailure(call: Call<RatingSurvey>, t: Throwable) {
                appUtilities.showError(t)
                // 0 marks a transport failure, since real HTTP codes start at 100. A non-2xx reply
                // goes to onResponse instead, with its code and a null body.
                result.postValue(Pair(0, null))
            }

            override fun onResponse(
                call: Call<RatingSurvey>,
                response: Response<RatingSurvey>
            ) {
                result.postValue(Pair(response.code(), response.body()))
            }
        })
        return result
    }

    fun fetchStatus(id: Long): MutableLiveData<Int> {
        val result = MutableLiveData<Int>()
        nonCoreAppRestClient.getUserDetail(id)?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                result.postValue(0)
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                // Only the status code is kept; the JSON body is dropped.
                result.postValue(response.code())
            }
        })
        return result
    }

    fun postSurveyResponse(id: Long, body: JsonObject): MutableLiveData<Int> {
        val result = MutableLiveData<Int>()
        nonCoreAppRestClient.updateCropStage(id, body)?.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                appUtilities.showError(t)
                result.postValue(0)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                result.postValue(response.code())
            }
        })
        return result
    }
}
