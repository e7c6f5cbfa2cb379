/*
 * Wraps each delivery-address call on the rest client in a fresh MutableLiveData and returns it at
 * once, before the enqueued Retrofit call finishes. Each callback posts one value. A recognised
 * success code comes paired with the parsed body. Any other HTTP code comes paired with null. A
 * network or conversion failure is shown through appUtilities and posted as code 0. If the client
 * returns a null call, nothing is enqueued and the LiveData never emits.
 */
package app.address.repository

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerRestClient
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeliveryAddressRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities
) {
    /**
     * Only HTTP 200 counts as success here. A 200 with an empty body still posts 200 paired with
     * null, so observers must check the page for null as well as the code.
     */
    fun getAddressPage(pageNo: Int, pageSize: Int):
            MutableLiveData<Pair<Int, MasterEntity<List<DeliveryAddress>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<DeliveryAddress>>?>>()
        val apiCall: Call<MasterEntity<List<DeliveryAddress>>>? =
            nonCoreAppRestClient.getDeliveryAddresses(pageNo, pageSize)
        apiCall?.enqueue(object : Callback<MasterEntity<List<DeliveryAddress>>> {
            override fun onResponse(
                call: Call<MasterEntity<List<DeliveryAddress>>>,
                response: Response<MasterEntity<List<DeliveryAddress>>>
            ) {
                if (response.code()==200){
                    liveData.postValue(200 to response.body())
                }else{
                    liveData.postValue(response.code() to null)
                }
            }

            override fun onFailure(call: Call<MasterEntity<List<DeliveryAddress>>>, t: Throwable) {
                appUtilities.showError(t)
                // Code 0 marks a failure with no HTTP status, which sets it apart from every real
                // response code.
                liveData.postValue(0 to null)
            }
        })
        return liveData
    }

    fun addAddress(jsonObject: JsonObject): MutableLiveData<Pair<Int, DeliveryAddress?>> {
        val liveData = MutableLiveData<Pair<Int, DeliveryAddress?>>()
        val apiCall = nonCoreAppRestClient.addDeliveryAddress(jsonObject)
        apiCall?.enqueue(object : Callback<DeliveryAddress> {
            override fun onResponse(
                call: Call<DeliveryAddress>,
                response: Response<DeliveryAddress>
            ) {
                // Creation succeeds only on 201. For example, a 200 reply is posted as 200 paired
                // with null, even if the server sent an address.
                if (response.code() == 201) {
                    liveData.postValue(201 to response.body())
                } else {
                    liveData.postValue(response.code() to null)
                }
            }

            override fun onFailure(call: Call<DeliveryAddress>, t: Throwable) {
                appUtilities.showError(t)
                liveData.postValue(0 to null)
            }

        })
        return liveData
    }

    fun updateAddress(id: Long, jsonObject: JsonObject): MutableLiveData<Pair<Int, DeliveryAddress?>> {
        val liveData = MutableLiveData<Pair<Int,DeliveryAddress?>>()
        val apiCall = nonCoreAppRestClient.updateDeliveryAddress(id,jsonObject)
        apiCall?.enqueue(object : Callback<DeliveryAddress> {
            override fun onResponse(
                call: Call<DeliveryAddress>,
                response: Response<DeliveryAddress>
            ) {
                // A 202 reply is posted with code 201, the same code addAddress posts on success,
                // so observers check 201 for both. Any other code from this endpoint, 201
                // included, posts its own code paired with null.
                if (response.code() == 202) {
                    liveData.postValue(201 to response.body())
                } else {
                    liveData.postValue(response.code() to null)
                }
            }

            override fun onFailure(call: Call<DeliveryAddress>, t: Throwable) {
                appUtilities.showError(t)
                liveData.postValue(0 to null)
            }

        })
        return liveData
    }

    fun deleteAddress(id: Long): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        val apiCall = nonCoreAppRestClient.deleteAddress(id)
        apiCall?.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                // Every HTTP status is passed through unchanged and the body is ignored, so the
                // observer decides which codes mean deleted. Code 0 is left for failures with no
                // response.
                liveData.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                appUtilities.showError(t)
                liveData.postValue(0)
            }

        })
        return liveData
    }
}
