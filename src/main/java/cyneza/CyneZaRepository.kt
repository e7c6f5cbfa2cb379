/*
 * Loads mandi price data for a crop over the network and lists the crops eligible for it. Each
 * fetch creates a fresh MutableLiveData, enqueues an asynchronous Retrofit call and returns the
 * LiveData at once. The callback later sets a pair of status code and body: 200 carries the parsed
 * body, any other HTTP status carries null, and a transport failure is shown through AppUtilities
 * and set as code 0.
 */
package cyneza

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.mandi_price.data.CyneZaBase
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerRestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CyneZaRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities
) {
    /**
     * Reads the app-wide crop map on every call and keeps only the crops flagged as mandi-enabled,
     * in the map's value order.
     */
    fun getSelectedCrops(): List<Crop> = Farmer.instance.cropsById.values.filter { it.isMandiEnabled }

    fun fetchMandiPrices(cropId: Long, latLng: String, pageNumber: Int): MutableLiveData<Pair<Int, CyneZaBase?>> {
        val data = MutableLiveData<Pair<Int, CyneZaBase?>>()
        // If the client returns no call, nothing is enqueued and the returned LiveData never
        // receives a value.
        nonCoreAppRestClient.getMandiPrices(cropId, latLng, pageNumber)?.enqueue(object :
            Callback<CyneZaBase> {
            override fun onFailure(call: Call<CyneZaBase>, t: Throwable) {
                appUtilities.showError(t)
                data.value = Pair(0, null)
            }
            override fun onResponse(call: Call<CyneZaBase>, response: Response<CyneZaBase>) {
                // Codes other than 200, including other 2xx codes such as 201, are set as (code,
                // null).
                if (response.code() == 200) data.value = Pair(200, response.body())
                else data.value = Pair(response.code(), null)
            }

        })
        // Returned before the request completes, so callers must observe it rather than read its
        // value at once.
        return data
    }

    /**
     * Same contract as fetchMandiPrices, but it reads from getCyneZaHistory.
     */
    fun fetchMandiPricesAlt(cropId: Long, latLng: String, pageNumber: Int): MutableLiveData<Pair<Int, CyneZaBase?>> {
        val data = MutableLiveData<Pair<Int, CyneZaBase?>>()
        nonCoreAppRestClient.getCyneZaHistory(cropId, latLng, pageNumber)?.enqueue(object : Callback<CyneZaBase> {
            override fun onFailure(call: Call<CyneZaBase>, t: Throwable) {
                appUtilities.showError(t)
                data.value = Pair(0, null)
            }

            override fun onResponse(call: Call<CyneZaBase>, response: Response<CyneZaBase>) {
                if (response.code() == 200) data.value = Pair(200, response.body())
                else data.value = Pair(response.code(), null)
            }

        })
        return data
    }
}
