package satisfy.rating

import androidx.lifecycle.MutableLiveData as a0_2
import app.pellavio.com.farmer.features.satisfy_rating.data.RatingSurvey
import app.pellavio.com.farmer.utilities.AppUtilities
import retrofit2.Call
import retrofit2.Callback as Callback2
import retrofit2.Response as ApiErrorResponse
import app.network2.FarmerRestClient
import com.google.gson.JsonElement as j_2
import com.google.gson.JsonObject as l_2

class RatingSurveyRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities
) {
    /**
     * A transport failure shows the error and yields (0, null); any response, including an error
     * status, yields its status code and body.
     */
    fun fetchRatingSurvey(id: Long): a0_2<Pair<Int, RatingSurvey?>> {
        val result = a0_2<Pair<Int, RatingSurvey?>>()
        // If the client returns no call, nothing is enqueued and result is returned without ever
        // receiving a value.
        nonCoreAppRestClient.getRatingSurvey(id)?.enqueue(object : Callback2<RatingSurvey> {
            override fun onFailure(call: Call<RatingSurvey>, t: Throwable) {
                appUtilities.showError(t)
                result.postValue(Pair(0, null))
            }

            override fun onResponse(
                call: Call<RatingSurvey>,
                response: ApiErrorResponse<RatingSurvey>
            ) {
                result.postValue(Pair(response.code(), response.body()))
            }
        })
        return result
    }

    fun fetchStatus(id: Long): a0_2<Int> {
        val result = a0_2<Int>()
        // Only the status code is passed on and the body is ignored; 0 marks a failed request.
        nonCoreAppRestClient.getUserDetail(id)?.enqueue(object : Callback2<j_2> {
            override fun onFailure(call: Call<j_2>, t: Throwable) {
                appUtilities.showError(t)
                result.postValue(0)
            }

            override fun onResponse(
                call: Call<j_2>,
                response: ApiErrorResponse<j_2>
            ) {
                result.postValue(response.code())
            }
        })
        return result
    }

    fun postSurveyResponse(id: Long, body: l_2): a0_2<Int> {
        val result = a0_2<Int>()
        nonCoreAppRestClient.updateCropStage(id, body)?.enqueue(object : Callback2<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                appUtilities.showError(t)
                result.postValue(0)
            }

            override fun onResponse(call: Call<Void>, response: ApiErrorResponse<Void>) {
                result.postValue(response.code())
            }
        })
        return result
    }
}
