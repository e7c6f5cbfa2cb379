/*
 * Holds the crop screen's state and passes most queries straight to CropRepository, returning the
 * repository's LiveData as is. getCrops posts Loading, then fetches in viewModelScope through
 * safeApolloApiCall and ResponseMapper, and posts the mapped Resource to cropResults. mapToCrops
 * turns query nodes into Crop objects, and crops is a plain list that callers replace through
 * setCropList.
 */
package app.pellavio.com.farmer.features.crop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.CropsQuery
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop_profile.data.CropProfileSource
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.BaseEntity
import app.pellavio.com.farmer.rest.response.Data
import app.pellavio.com.farmer.rest.response.MasterEntity
import com.google.gson.Gson
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.ResponseMapper
import networkresult.safeApolloApiCall
import repository.crop.CropRepository

class CropViewModel(private val cropRepository: CropRepository) : ViewModel() {
    var isRefreshing = false
    var crops = ArrayList<Crop>()
    /**
     * Only this class posts to the backing LiveData; observers get it read-only through
     * cropResults.
     */
    private val mutableCropResults = MutableLiveData<Resource<CropsQuery.AllProductCrops?>>()
    val cropResults: LiveData<Resource<CropsQuery.AllProductCrops?>> = mutableCropResults

    /**
     * Null entries and entries with a null node are skipped, so the result can be shorter than the
     * input.
     */
    fun mapToCrops(response: List<CropsQuery.Crop?>): ArrayList<Crop> {
        val list = arrayListOf<Crop>()
        for (node in response) {
            node?.node?.let {
                // The node's data JSON string is parsed into Data with a new Gson instance for
                // each node.
                val data = Gson().fromJson(it.data, Data::class.java)
                val crop = Crop(data = data, id = it.id.toLong())

                // getOrNull(0) keeps an empty edge list from throwing; crop_name then stays null.
                crop.crop_name = it.languageVariant?.edges?.getOrNull(0)?.node?.name
                list.add(crop)
            }
        }
        return list
    }

    fun getCrops(
        forceRefresh: Boolean = false,
        latLng: String,
        limit: Int = 0,
        offset: Int = 0
    ) {
        // Loading is posted before the launch so observers see it first, though postValue can
        // merge it with the result if both land before the main thread runs.
        mutableCropResults.postValue(Resource.Loading())
        viewModelScope.launch {
            // The repository call runs inside safeApolloApiCall, and ResponseMapper's toUiState
            // turns that response into the posted Resource.
            val response = safeApolloApiCall {
                cropRepository.getCropDetails(forceRefresh, latLng, limit, offset )
            }
            val state = object : ResponseMapper<CropsQuery.Data, CropsQuery.AllProductCrops?>(
                response
            ) {
                // Success wraps allProductCrops even when it is null.
                override suspend fun mapData(data: CropsQuery.Data): Resource<CropsQuery.AllProductCrops?> = Resource.Success(data.allProductCrops)
            }.toUiState()

            mutableCropResults.postValue(state)
        }
    }

    fun isCropActive(id: Long): Boolean {
        return cropRepository.isCropActive(id)
    }

    fun getUsers(id: Long, offset: Int, limit: Int): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        return cropRepository.getUsers(id, offset, limit)
    }

    fun getUsersNearby(
        id: Long,
        latLng: String,
        offset: Int,
        limit: Int,
        radius: Int
    ): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        // Radius goes to the repository before offset and limit, unlike this method's parameter
        // order.
        return cropRepository.getUsersNearby(id, latLng, radius, offset, limit)
    }

    fun getCropsLiveData() = cropRepository.getCropsLiveData()
    fun getCropName(cropId: Long): String? = cropRepository.getCropName(cropId)

    fun getCropProfiles(id: Long): MutableLiveData<Pair<Int, ArrayList<CropProfileSource>?>> {
        return cropRepository.getCropProfiles(id)
    }
    fun getActiveCrops() = cropRepository.getActiveCrops()
    fun fetchBaseEntities(): MutableLiveData<Pair<Int, ArrayList<BaseEntity>?>> {
        return cropRepository.fetchBaseEntities()
    }

    fun setCropList(crops: List<Crop>) {
        // The list is cast, not copied, so the caller must pass an ArrayList, and both sides then
        // share one instance.
        this.crops = crops as ArrayList<Crop>
    }
}
