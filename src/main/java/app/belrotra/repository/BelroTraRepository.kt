/*
 * Fetches crop actions and crop stages for a crop, and submits a crop record, through the REST
 * client. Each method enqueues its call and returns a new LiveData that later receives one posted
 * result. The two lookups post a Pair of status code and list, where 0 means the request failed
 * before any response arrived. The submission posts only the code. getCropActions and
 * submitCropRecord pick their endpoint from sessionUtils.needsTokenRefresh before enqueueing.
 */
package app.belrotra.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.features.belrotra.data.CropStages
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.TokenUtils
import app.network2.FarmerRestClient
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BelroTraRepository(private val nonCoreAppRestClient: FarmerRestClient,
						  private val appUtilities: AppUtilities,
						  private val sessionUtils: TokenUtils) {

	fun getCropActions(cropId: Long): LiveData<Pair<Int, List<CropAction>?>> {
		val cropActionLiveData = MutableLiveData<Pair<Int, List<CropAction>?>>()
		// When needsTokenRefresh returns true the request goes to getCropActionsByCrop, otherwise
		// to getCropActions; both must yield a list of CropAction.
		val call = if (sessionUtils.needsTokenRefresh("BelroTraRepository")) {
			nonCoreAppRestClient.getCropActionsByCrop(cropId)
		} else {
			nonCoreAppRestClient.getCropActions(cropId)
		}
		// If the client returns null, nothing is enqueued and the returned LiveData never receives
		// a value.
		call?.enqueue(object : Callback<List<CropAction>> {
			override fun onFailure(call: Call<List<CropAction>>, t: Throwable) {
				appUtilities.showError(t)
				// 0 marks a failure with no HTTP response, since no HTTP status is 0.
				cropActionLiveData.postValue(Pair(0, null))
			}

			override fun onResponse(
				call: Call<List<CropAction>>,
				response: Response<List<CropAction>>
			) {
				// Only 200 carries the body, which may itself be null; any other code, such as
				// 404, posts Pair(404, null).
				if (response.code() == 200) {
					cropActionLiveData.postValue(Pair(200, response.body()))
				} else {
					cropActionLiveData.postValue(Pair(response.code(), null))
				}
			}
		})
		return cropActionLiveData
	}

	fun getCropStages(cropId: Long): MutableLiveData<Pair<Int, List<CropStages>?>> {
		val cropStagesLiveData = MutableLiveData<Pair<Int, List<CropStages>?>>()
		val call = nonCoreAppRestClient.getCropStages(cropId)
		call?.enqueue(object : Callback<List<CropStages>> {
			override fun onFailure(call: Call<List<CropStages>>, t: Throwable) {
				appUtilities.showError(t)
				cropStagesLiveData.postValue(Pair(0, null))
			}

			override fun onResponse(
				call: Call<List<CropStages>>,
				response: Response<List<CropStages>>
			) {
				if (response.code() == 200) {
					cropStagesLiveData.postValue(Pair(200, response.body()))
				} else {
					cropStagesLiveData.postValue(Pair(response.code(), null))
				}
			}
		})
		return cropStagesLiveData
	}

	/**
	 * Any HTTP response posts its raw code, success or error, and a network failure posts 0;
	 * sendFeedback is used when needsTokenRefresh is true, submitTicket otherwise.
	 */
	fun submitCropRecord(jsonObject: JsonObject): MutableLiveData<Int> {
		val liveData = MutableLiveData<Int>()
		val call = if (sessionUtils.needsTokenRefresh("BelroTraRepository")) {
			nonCoreAppRestClient.sendFeedback(jsonObject)
		} else {
			nonCoreAppRestClient.submitTicket(jsonObject)
		}
		call?.enqueue(object : Callback<Void> {
			override fun onFailure(call: Call<Void>, t: Throwable) {
				appUtilities.showError(t)
				liveData.postValue(0)
			}

			override fun onResponse(call: Call<Void>, response: Response<Void>) {
				liveData.postValue(response.code())
			}
		})
		return liveData
	}
}
