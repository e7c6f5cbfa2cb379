package repository

import androidx.lifecycle.MutableLiveData
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.delivery_address.data.LocationDetail
import app.pellavio.com.farmer.rest.response.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The address pickers' data: the states, or the districts, blocks or villages under a parent id,
 * and the state, district and block a pin code lies in. Each call returns a new LiveData that gets
 * (HTTP code, result) once; 0 means the request failed with no reply.
 */
class AddressRepository(private val nonCoreAppRestClient: FarmerRestClient) {

    private val gson = Gson()

    /**
     * page names the level asked for (R.string.state, district, block or village) and productId
     * the id of the parent place; states need none.
     */
    fun getAddresses(page: Int, productId: Long): MutableLiveData<Pair<Int, ArrayList<BaseEntity>>> {
        val liveData = MutableLiveData<Pair<Int, ArrayList<BaseEntity>>>()
        val call = when (page) {
            R.string.state -> nonCoreAppRestClient.getRegions()
            R.string.district -> nonCoreAppRestClient.getDistrictsByState(productId)
            R.string.block -> nonCoreAppRestClient.getBlocksByDistrict(productId)
            else -> nonCoreAppRestClient.getVillagesByBlock(productId)
        }
        call?.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                val places: ArrayList<BaseEntity> = response.body()?.let {
                    gson.fromJson(it, object : TypeToken<ArrayList<BaseEntity>>() {}.type)
                } ?: ArrayList()
                liveData.postValue(response.code() to places)
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                liveData.postValue(0 to ArrayList())
            }
        })
        return liveData
    }

    fun getLocationDetail(locationId: Long): MutableLiveData<Pair<Int, LocationDetail>> {
        val liveData = MutableLiveData<Pair<Int, LocationDetail>>()
        nonCoreAppRestClient.getLocationDetail(locationId)?.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Only a found pin code carries a detail; the screen reads no detail from other codes.
                val detail = response.body()?.let { gson.fromJson(it, LocationDetail::class.java) }
                liveData.postValue(detailOf(response.code(), detail))
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                liveData.postValue(detailOf(0, null))
            }
        })
        return liveData
    }

    @Suppress("UNCHECKED_CAST")
    private fun detailOf(code: Int, detail: LocationDetail?) = Pair(code, detail) as Pair<Int, LocationDetail>
}
