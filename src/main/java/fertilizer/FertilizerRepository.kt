/*
 * Asks the REST client for fertilizer products that match the entered measurements and hands the
 * result back through LiveData. fetchFertilizerProducts creates an empty LiveData, enqueues the
 * call with a ProductCallback that holds that LiveData and the repository, and returns at once.
 * The callback later posts a pair of a status code and an optional product list. Because postValue
 * is used, the callbacks may arrive on any thread.
 */
package fertilizer

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.fertilizer_calculator.data.FertilizerProduct
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerRestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FertilizerRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities
) {

    fun fetchFertilizerProducts(
        height: Float,
        placement: Float,
        fallout: Float,
        unit: String,
        yield: Float
    ): MutableLiveData<Pair<Int, List<FertilizerProduct>?>> {
        val result =
            MutableLiveData<Pair<Int, List<FertilizerProduct>?>>()

        // If the client returns null, nothing is enqueued and the returned LiveData never receives
        // a value.
        val call = nonCoreAppRestClient.calculateFertilizer(height, placement, fallout, unit, yield)

        call?.enqueue(ProductCallback(result, this))

        return result
    }

    class ProductCallback(
        private val liveData: MutableLiveData<Pair<Int, List<FertilizerProduct>?>>,
        private val repository: FertilizerRepository
    ) : Callback<List<FertilizerProduct>> {

        override fun onFailure(
            call: Call<List<FertilizerProduct>>,
            t: Throwable
        ) {
            repository.appUtilities.showError(t)
            liveData.postValue(Pair(0, null))
        }

        override fun onResponse(
            call: Call<List<FertilizerProduct>>,
            response: Response<List<FertilizerProduct>>
        ) {
            // Posts 200 with the body only for status 200, any other HTTP code with null, and 0
            // with null after a network failure (see onFailure).
            if (response.code() == 200) {
                liveData.postValue(Pair(200, response.body()))
            } else {
                liveData.postValue(Pair(response.code(), null))
            }
        }
    }
}
