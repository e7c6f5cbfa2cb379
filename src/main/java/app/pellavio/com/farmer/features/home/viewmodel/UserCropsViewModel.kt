/*
 * Loads the user's crops and a remote crop feed for the home screen, publishing each through
 * LiveData. loadUserCrops fills the crop cache on Farmer.instance from CropRepository when it is
 * empty. It then copies cached details onto the user's non-deleted crops, sorts them by display
 * name and posts the list. loadUserCropsFeed posts Loading, then the mapped result of the REST
 * call.
 */
package app.pellavio.com.farmer.features.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.home.data.UserCropsData
import app.pellavio.com.farmer.utilities.AppPreferences
import app.network2.FarmerRestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.safeApiCall
import repository.crop.CropRepository

class UserCropsViewModel(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appPreference: AppPreferences,
    private val cropRepository: CropRepository
) : ViewModel() {

    private val feedLiveData = MutableLiveData<Resource<UserCropsData>>()
    private val cropsLiveData = MutableLiveData<ArrayList<Crop>>()

    val feed: LiveData<Resource<UserCropsData>>
        get() = feedLiveData

    val crops: LiveData<ArrayList<Crop>>
        get() = cropsLiveData

    private fun fetchCrops(): List<Crop> {
        return cropRepository.getAllCrops()
    }

    fun loadUserCrops() {

        val crops = arrayListOf<Crop>()
        val user = appPreference.user

		// Without a stored user an empty list is still posted, so observers get a value instead of
		// waiting.
		if(user == null) {
			cropsLiveData.postValue(crops)
			return
		}

        viewModelScope.launch(Dispatchers.IO) {
            var map = Farmer.instance.cropsById
            // An empty cache is filled from the repository, then the map is read again so the
            // lookups below see the new entries.
            if (map.isEmpty()) {
                val cropsCacheList = fetchCrops()
                Farmer.instance.cacheCrops(
                    ArrayList(cropsCacheList)
                )
                map = Farmer.instance.cropsById
            }

            user.crops.forEach { crop ->
                if (!crop.deleted) {
                    val cacheCrop = map[crop.crop_id]
                    // Crops with no cache entry for their crop_id are left out of the result, and
                    // matched crops are changed in place, so the crops held by the user object
                    // change too.
                    if (cacheCrop != null) {

                        crop.data = cacheCrop.data
						crop.isTransplanted = cacheCrop.isTransplanted
						crop.isPerennial = cacheCrop.isPerennial
						crop.maturityAge = cacheCrop.maturityAge
                        crop.languageVariant = cacheCrop.languageVariant

                        crops.add(crop)
                    }
                }
            }

            if (crops.size > 1) {
                crops.sortWith(CropComparator())
            }

            withContext(Dispatchers.Main) {
				cropsLiveData.postValue(crops)
			}
		}
	}

	fun loadUserCropsFeed(userId: Long) {
		feedLiveData.postValue(Resource.Loading())
		viewModelScope.launch {
			val responseResult = safeApiCall {
				nonCoreAppRestClient.getUserCrops()
			}
			// mapData wraps the response unchanged in Success, so the feed carries UserCropsData
			// as the client returned it.
			val loginViewModel = object : ResponseMapperBase<UserCropsData, UserCropsData>(responseResult){
				override suspend fun mapData(data: UserCropsData): Resource<UserCropsData> {
					return Resource.Success(data)
				}
			}
			val uiState = loginViewModel.toUiState()
			feedLiveData.postValue(uiState)
		}
	}

    class CropComparator : Comparator<Crop> {
        override fun compare(crop1: Crop, crop2: Crop): Int {
            // compareValues orders null display names before non-null ones.
            return compareValues(crop1.displayName, crop2.displayName)
        }
    }

}
