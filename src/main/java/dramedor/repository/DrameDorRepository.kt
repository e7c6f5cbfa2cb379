/*
 * Fetches crop manual lists and single crop manuals through the REST client and hands each result
 * back in a new MutableLiveData. Each fetch method builds a call and returns its LiveData right
 * away. It enqueues the call with a nested callback that holds that LiveData and the repository.
 * Later the callback posts a pair of status and body. A 200 response posts HTTP_OK with the body,
 * any other code posts that code with null, and a transport failure shows the error through the
 * repository's AppUtilities and posts 0 with null. Nothing is cached or shared between calls, so
 * each caller observes only its own LiveData.
 */
package dramedor.repository

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.crop_manual.data.DrameDor
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerRestClient
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DrameDorRepository @Inject constructor(
    nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities
) {
    private val restClient = nonCoreAppRestClient

    /**
     * The LiveData is returned before the request completes. If getCropManuals() yields no call,
     * nothing is enqueued and this LiveData never receives a value.
     */
    fun fetchAllCropManuals(): MutableLiveData<Pair<Int, ArrayList<DrameDor>?>> {
        val liveData =
            MutableLiveData<Pair<Int, ArrayList<DrameDor>?>>()
        val call = restClient.getCropManuals()

        call?.enqueue(CropListCallback(liveData, this))
        return liveData
    }

    /**
     * Same flow as fetchAllCropManuals, but cropId is passed to the client. Each call gets its own
     * LiveData, so two calls with different ids never overwrite each other's result.
     */
    fun fetchCropManuals(cropId : Long): MutableLiveData<Pair<Int, ArrayList<DrameDor>?>> {
        val liveData =
            MutableLiveData<Pair<Int, ArrayList<DrameDor>?>>()
        val call = restClient.getCropManualsByCrop(cropId)

        call?.enqueue(CropListByIdCallback(liveData, this))
        return liveData
    }

    /**
     * Single-item variant: the callback posts one DrameDor instead of a list, under the same
     * status rules.
     */
    fun fetchDrameDor(id : Long): MutableLiveData<Pair<Int, DrameDor?>> {
        val liveData =
            MutableLiveData<Pair<Int, DrameDor?>>()
        val call = restClient.getDrameDor(id)

        call?.enqueue(CropDetailCallback(liveData, this))
        return liveData
    }

    /**
     * Each callback keeps the repository only to reach its private appUtilities, which Kotlin lets
     * a nested class read.
     */
    class CropListCallback(
        private val liveData: MutableLiveData<Pair<Int, ArrayList<DrameDor>?>>,
        private val repository: DrameDorRepository
    ) : Callback<ArrayList<DrameDor>> {

        override fun onResponse(call: Call<ArrayList<DrameDor>>, response: Response<ArrayList<DrameDor>>) {
            response.run {
                // Only exactly 200 counts as success, so a 201 is posted as Pair(201, null). Under
                // 200 the second element can still be null, since body() is nullable.
                if (code() == 200) {
                    liveData.postValue(Pair(HttpURLConnection.HTTP_OK, body()))
                } else {
                    liveData.postValue(Pair(code(), null))
                }
            }
        }

        override fun onFailure(call: Call<ArrayList<DrameDor>>, t: Throwable) {
            repository.appUtilities.showError(t)
            // 0 marks a failure with no HTTP response at all, such as a timeout. Observers can
            // tell it apart from a real status like Pair(404, null).
            liveData.postValue(Pair(0, null))
        }
    }

    class CropListByIdCallback(
        private val liveData: MutableLiveData<Pair<Int, ArrayList<DrameDor>?>>,
        private val repository: DrameDorRepository
    ) : Callback<ArrayList<DrameDor>> {

        override fun onResponse(call: Call<ArrayList<DrameDor>>, response: Response<ArrayList<DrameDor>>) {
            response.run {
                if (code() == 200) {
                    liveData.postValue(Pair(HttpURLConnection.HTTP_OK, body()))
                } else {
                    liveData.postValue(Pair(code(), null))
                }
            }
        }

        override fun onFailure(call: Call<ArrayList<DrameDor>>, t: Throwable) {
            repository.appUtilities.showError(t)
            liveData.postValue(Pair(0, null))
        }
    }

    /**
     * Same status mapping as the two list callbacks, typed for a single DrameDor.
     */
    class CropDetailCallback(
        private val liveData: MutableLiveData<Pair<Int, DrameDor?>>,
        private val repository: DrameDorRepository
    ) : Callback<DrameDor> {

        override fun onResponse(call: Call<DrameDor>, response: Response<DrameDor>) {
            response.run {
                if (code() == 200) {
                    liveData.postValue(Pair(HttpURLConnection.HTTP_OK, body()))
                } else {
                    liveData.postValue(Pair(code(), null))
                }
            }
        }

        override fun onFailure(call: Call<DrameDor>, t: Throwable) {
            repository.appUtilities.showError(t)
            liveData.postValue(Pair(0, null))
        }
    }
}
