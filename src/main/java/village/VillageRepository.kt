/*
 * Wraps three village server calls of FarmerRestClient as LiveData for the screens. Each method
 * makes a fresh MutableLiveData, enqueues the Retrofit call and returns the LiveData at once.
 * Later, the callback posts either the HTTP status with the body parsed by the shared Gson, or
 * status 0 with an empty result. When the client hands back a null call, nothing is enqueued and
 * that LiveData never receives a value.
 */
package village

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.village.data.Village
import app.pellavio.com.farmer.rest.response.MasterEntity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The village screens' server calls. Each call gets its own LiveData, which receives the HTTP
 * status with the parsed body, or 0 when no response arrived.
 */
class VillageRepository(private val client: FarmerRestClient) {

    /**
     * A single Gson instance serves all three parsers, since it keeps no per-call state.
     */
    private val gson = Gson()

    fun getNearbyVillages(latLong: String): LiveData<Pair<Int, List<Village>>> {
        val data = MutableLiveData<Pair<Int, List<Village>>>()
        client.getVillages(latLong)?.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                val body = response.body()
                // A non-2xx status or a missing body still posts the real status with an empty
                // list, so a 404 arrives as (404, []).
                val villages: List<Village> = if (response.isSuccessful && body != null) {
                    // The anonymous TypeToken subclass keeps the generic List<Village> type, which
                    // a plain class literal would lose to erasure.
                    gson.fromJson(body, object : TypeToken<List<Village>>() {}.type)
                } else emptyList()
                data.postValue(Pair(response.code(), villages))
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // No response at all, such as a network error or a cancelled call, is reported as
                // status 0, which no HTTP response uses.
                data.postValue(Pair(0, emptyList()))
            }
        })
        return data
    }

    fun getVillageMembers(villageId: Long, page: Int, pageSize: Int): LiveData<Pair<Int, MasterEntity<List<User>>>> {
        val data = MutableLiveData<Pair<Int, MasterEntity<List<User>>>>()
        client.getVillageMembers(villageId, page, pageSize)?.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                val body = response.body()
                val members: MasterEntity<List<User>> = if (response.isSuccessful && body != null) {
                    gson.fromJson(body, object : TypeToken<MasterEntity<List<User>>>() {}.type)
                } else MasterEntity()
                data.postValue(Pair(response.code(), members))
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.postValue(Pair(0, MasterEntity()))
            }
        })
        return data
    }

    /**
     * Only the status code is posted; the response body is never read.
     */
    fun requestVillage(body: JsonObject): LiveData<Int> {
        val data = MutableLiveData<Int>()
        client.requestVillage(body)?.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.postValue(response.code())
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.postValue(0)
            }
        })
        return data
    }
}
