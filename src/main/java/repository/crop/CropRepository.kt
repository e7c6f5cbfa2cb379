/*
 * Loads crop-related data from three kinds of source. REST calls go through two clients, and each
 * result is posted to a fresh LiveData as a pair of status code and body. A GraphQL crops query
 * runs as a suspend call. Local reads come from CropDao or from the in-memory crop map on
 * Farmer.instance. The REST methods return their LiveData at once and fill it later from the
 * callback, so callers must observe it rather than read its value right away. Only
 * fetchBaseEntities keeps state, storing its last parsed list in cachedEntities.
 */
package repository.crop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.data.CropDao
import app.pellavio.com.farmer.features.crop_profile.data.CropProfileSource
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.BaseEntity
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AppUtilities
import app.catalog.CropsQuery
import app.network2.FarmerApiClient
import app.network2.FarmerRestClient
import app.network2.HttpClientFactory
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CropRepository (private val nonCoreAppRestClient: FarmerRestClient,
                      private val coreAppRestClient: FarmerApiClient,
                      private val appUtilities: AppUtilities,
                      private val cropDao: CropDao,
                      private val synenixApolloClient: HttpClientFactory) {

    /**
     * This field is replaced rather than mutated on each fetchBaseEntities response, so a list
     * already posted to observers is not changed by a later response.
     */
    private var cachedEntities: ArrayList<BaseEntity> = arrayListOf()

    /**
     * The REST methods share a status convention. Status 0 means the call failed with no response,
     * and the error goes to showError. Status 200 carries the body, and any other code carries
     * null, so a 201 or 204 also arrives with no data. If the client returns a null call, nothing
     * is enqueued and the LiveData never receives a value.
     */
    fun getUsers(userId: Long, page: Int, size: Int): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val responseLiveData = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()

        val call = nonCoreAppRestClient.getUserFollowing(userId, page, size)

        call?.enqueue(object : Callback<MasterEntity<List<User>>> {
            override fun onFailure(call: Call<MasterEntity<List<User>>>, t: Throwable) {
                appUtilities.showError(t)
                responseLiveData.postValue(Pair(0, null))
            }

            override fun onResponse(call: Call<MasterEntity<List<User>>>, response: Response<MasterEntity<List<User>>>) {
                if (response.code() == 200) {
                    responseLiveData.postValue(Pair(200, response.body()))
                } else {
                    responseLiveData.postValue(Pair(response.code(), null))
                }
            }
        })

        return responseLiveData
    }

    fun getUsersNearby(userId: Long, latLng: String, radius: Int, page: Int, size: Int): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val responseLiveData = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()

        val call = nonCoreAppRestClient.getNearbyCropUsers(userId, latLng, radius, page, size)

        call?.enqueue(object : Callback<MasterEntity<List<User>>> {
            override fun onFailure(call: Call<MasterEntity<List<User>>>, t: Throwable) {
                appUtilities.showError(t)
                responseLiveData.postValue(Pair(0, null))
            }

            override fun onResponse(call: Call<MasterEntity<List<User>>>, response: Response<MasterEntity<List<User>>>) {
                if (response.code() == 200) {
                    responseLiveData.postValue(Pair(200, response.body()))
                } else {
                    responseLiveData.postValue(Pair(response.code(), null))
                }
            }
        })

        return responseLiveData
    }

    fun getCropProfiles(cropId: Long): MutableLiveData<Pair<Int, ArrayList<CropProfileSource>?>> {
        val responseLiveData = MutableLiveData<Pair<Int, ArrayList<CropProfileSource>?>>()

        val call = nonCoreAppRestClient.getCropProfileSources(cropId)

        call?.enqueue(object : Callback<ArrayList<CropProfileSource>> {
            override fun onFailure(call: Call<ArrayList<CropProfileSource>>, t: Throwable) {
                appUtilities.showError(t)
                responseLiveData.postValue(Pair(0, null))
            }

            override fun onResponse(call: Call<ArrayList<CropProfileSource>>, response: Response<ArrayList<CropProfileSource>>) {
                if (response.code() == 200) {
                    responseLiveData.postValue(Pair(200, response.body()))
                } else {
                    responseLiveData.postValue(Pair(response.code(), null))
                }
            }
        })

        return responseLiveData
    }

    /**
     * When first is 0 the query omits limit and offset. For example, first 20 and skip 40 sends
     * limit 20 and offset 40. isMandi is sent as nearby and language as latLng.
     */
    suspend fun getCropDetails(isMandi: Boolean, language: String, first: Int, skip: Int): ApolloResponse<CropsQuery.Data> {
        var query = CropsQuery(
            nearby = Optional.Present(isMandi),
            latLng = Optional.Present(language)
        )
        if (first != 0) {
            query = CropsQuery(
                nearby = Optional.Present(isMandi),
                latLng = Optional.Present(language),
                limit = Optional.Present(first),
                offset = Optional.Present(skip)
            )
        }

        return synenixApolloClient.apolloClient.query(query).execute()
    }

    fun getActiveCrops(): List<Crop>{
        val map = Farmer.instance.cropsById
        // Only crops with canBePurchased are returned, in the iteration order of the map's
        // values.
        return map.values.filter { crop -> crop.canBePurchased }
    }





    fun fetchBaseEntities(): MutableLiveData<Pair<Int, ArrayList<BaseEntity>?>> {

        val result = MutableLiveData<Pair<Int, ArrayList<BaseEntity>?>>()

        val call = coreAppRestClient.getNewsList()

        call?.enqueue(object : Callback<JsonElement?> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                appUtilities.showError(t)
                result.postValue(Pair(0, null))
            }

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                // The cache is emptied before the status check, so any response, even a non-200
                // one, clears the previous list. A transport failure in onFailure leaves the cache
                // as it was.
                cachedEntities = arrayListOf()
                if (response.code() == 200) {
                    // A 200 with no body returns without posting, so observers get no value from
                    // this call.
                    if(response.body() == null) return
                    val jObject = response.body()?.asJsonObject
                    val token = object : TypeToken<ArrayList<BaseEntity>>() {}

                    // A missing "data" key still posts 200 with the empty list set above.
                    // Otherwise Gson deserializes the "data" element as an ArrayList of
                    // BaseEntity.
                    if (jObject?.get("data") != null) {
                        cachedEntities = Gson().fromJson(
                            jObject.get("data"),
                            token.type
                        )
                    }
                    result.postValue(Pair(200, cachedEntities))
                } else {
                    result.postValue(Pair(response.code(), null))
                }
            }
        })
        return result
    }

    /**
     * Returns false both for an id absent from Farmer.instance.cropsById and for a crop whose
     * isMandiEnabled is false.
     */
    fun isCropActive(cropId: Long): Boolean {
        val crop = Farmer.instance.cropsById.get(cropId)
        return crop?.isMandiEnabled ?: false
    }

    fun getAllCrops(): List<Crop> {
        return cropDao.getCrops()
    }

    /**
     * Passes the DAO's LiveData through unchanged, with no mapping or filtering added here.
     */
    fun getCropsLiveData(): LiveData<List<Crop>> {
        return cropDao.observeCrops()
    }

    /**
     * Null when the id is not in Farmer.instance.cropsById.
     */
    fun getCropName(cropId: Long): String? {
        val crop = Farmer.instance.cropsById.get(cropId)
        return crop?.displayName
    }
}
