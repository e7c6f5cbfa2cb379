/*
 * Holds one LiveData for each kind of reference data (versions, crops, identity and bank document
 * types, feed order) and fills each one from MasterRepository. Every fetch method first sets
 * Loading, then launches a coroutine in viewModelScope that waits for the repository call and
 * replaces the value with the matching mapper's toUiState result. Each call returns the same
 * LiveData object, so repeated fetches share one stream, and the value left in it comes from
 * whichever fetch finishes last. isRefreshNeeded checks a stored timestamp and the local crop
 * table to decide whether crops should be fetched again.
 */
package app.pellavio.com.farmer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.master.MasterRepository
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.data.CropDao
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.garrolio.data.FeedOrderData
import app.pellavio.com.farmer.rest.response.Version
import app.pellavio.com.farmer.utilities.AppPreferences
import kotlinx.coroutines.launch
import networkresult.Resource

class MasterViewModel(
    private val masterRepository: MasterRepository,
    private val appPreference: AppPreferences,
    private val cropDao: CropDao
) : ViewModel() {

    companion object {
        // 15 days in milliseconds
        private const val CROP_CACHE_DURATION_MS = 15L * 24 * 60 * 60 * 1000
    }

    private var versionsState: MutableLiveData<Resource<Version>> = MutableLiveData()
    private var cropsState: MutableLiveData<Resource<ArrayList<Crop>>> = MutableLiveData()
    val idProofTypesState: MutableLiveData<Resource<ArrayList<DocumentProofType>>> =
        MutableLiveData()
    val bankDocTypesState: MutableLiveData<Resource<ArrayList<DocumentProofType>>> =
        MutableLiveData()
    private val feedOrderState: MutableLiveData<Resource<FeedOrderData>> = MutableLiveData()

    /**
     * Returns true when crops were never stored (timestamp 0), the cache is older than 15 days, or
     * the crop list has no value or is empty; for example, a timestamp 16 days old gives
     * 1,382,400,000 ms elapsed, which is over the 1,296,000,000 ms limit.
     */
    fun isRefreshNeeded(): Boolean {
        // Reads the LiveData's current value without subscribing to it, and a null value counts as
        // needing a refresh.
        val crops = cropDao.observeCrops().value
        val currentTimestamp = System.currentTimeMillis()
        val lastUpdatedAt = appPreference.cropsLastUpdatedAt

        return lastUpdatedAt == 0L ||
                (currentTimestamp - lastUpdatedAt) > CROP_CACHE_DURATION_MS ||
                crops == null ||
                crops.isEmpty()
    }

    fun getVersions(): LiveData<Resource<Version>> {
        // Loading is set synchronously, which LiveData only allows on the main thread, so
        // observers see it before any network result.
        versionsState.value = Resource.Loading()
        viewModelScope.launch {
            val response = masterRepository.getVersions()
            // viewModelScope runs on the main dispatcher, so the value can be assigned directly
            // once the suspend call returns.
            versionsState.value = VersionsMapper(response).toUiState()
        }
        return versionsState
    }

     fun getCrops(): LiveData<Resource<ArrayList<Crop>>> {
        cropsState.value = Resource.Loading()
        viewModelScope.launch {
            val response = masterRepository.getCrops()
            cropsState.value = CropsMapper(response).toUiState()
        }
        return cropsState
    }

    fun getIdProofTypes(): LiveData<Resource<ArrayList<DocumentProofType>>> {
        idProofTypesState.value = Resource.Loading()
        viewModelScope.launch {
            val response = masterRepository.getIdProofTypes()
            idProofTypesState.value = IdProofTypesMapper(response).toUiState()
        }
        return idProofTypesState
    }

    fun getBankDocTypes(): LiveData<Resource<ArrayList<DocumentProofType>>> {
        bankDocTypesState.value = Resource.Loading()
        viewModelScope.launch {
            val response = masterRepository.getBankDocTypes()
            bankDocTypesState.value = BankDocTypesMapper(response).toUiState()
        }
        return bankDocTypesState
    }

     fun getFeedOrder(): LiveData<Resource<FeedOrderData>> {
        feedOrderState.value = Resource.Loading()
        viewModelScope.launch {
            val response = masterRepository.getFeedOrder()
            feedOrderState.value = FeedOrderMapper(response).toUiState()
        }
        return feedOrderState
    }

    /**
     * These getters return the mutable LiveData itself, so callers can also set values on it.
     */
    fun getVersionsStateLiveData(): MutableLiveData<Resource<Version>> {
        return versionsState
    }

    fun getCropsStateLiveData(): MutableLiveData<Resource<ArrayList<Crop>>> {
        return cropsState
    }

    fun getIdProofTypesStateLiveData(): MutableLiveData<Resource<ArrayList<DocumentProofType>>> {
        return idProofTypesState
    }

    fun getBankDocTypesStateLiveData(): MutableLiveData<Resource<ArrayList<DocumentProofType>>> {
        return bankDocTypesState
    }

    fun getFeedOrderStateLiveData(): MutableLiveData<Resource<FeedOrderData>> {
        return feedOrderState
    }
}
