/*
 * Fetches soil card observations, soil advisories, the crop list and nearby soil labs through the
 * rest client, and holds the observation, crop and lab the user is working with between screens.
 * Each load first publishes Loading, then runs the request through SafeApiCall inside
 * viewModelScope. The response goes into a ResponseMapperBase whose mapData wraps the data
 * unchanged in Resource.Success, and toUiState turns it into the value observers receive.
 * Observation lists go to one shared LiveData, while every other load returns a new LiveData per
 * call. resolveCrop falls back to currentObservation, so that should be set before the crop is
 * needed.
 */
package app.pellavio.com.farmer.features.soil_testing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestAdvisory
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestNearByData
import app.network2.FarmerRestClient
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.SafeApiCall

class BrateRoViewModel(private val nonCoreAppRestClient: FarmerRestClient) : ViewModel() {

    private var selectedCrop : Crop? = null
    /**
     * Set only by markInitialized and never cleared in this class; callers read it through
     * isInitialized.
     */
    private var initialized = false

    val isInitialized: Boolean get() = initialized

    fun markInitialized() { initialized = true }

    /**
     * Public and mutable, and setSelectedCrop writes the chosen crop id into it, so whoever
     * assigns it shares that object with this view model.
     */
    var currentObservation: SoilCardObservationData? = null
    var nearbyLabData: SoilTestNearByData? = null
        private set
    var advisories: List<SoilTestAdvisory>? = null

    /**
     * One shared holder: each call to loadObservationCards overwrites what earlier calls stored.
     */
    private val observationCardsLiveData = MutableLiveData<Resource<List<SoilCardObservationData>>>()
    val observationCards: LiveData<Resource<List<SoilCardObservationData>>> get() = observationCardsLiveData

    private val singleObservationLiveData = MutableLiveData<Resource<SoilCardObservationData>>()
    val singleObservationCard: LiveData<Resource<SoilCardObservationData>> get() = singleObservationLiveData

    /**
     * Returns the selected crop, falling back to the crop referenced by the
     * current observation and caching the result.
     */
    fun resolveCrop(): Crop?
    {
        // A cached crop wins, even if currentObservation later points at a different crop; only
        // setSelectedCrop replaces it.
        selectedCrop?.let { return it }
        val id = currentObservation?.cropId ?: return null
        // The id is widened to Long for the map key, so an observation with cropId 7 looks up
        // cropsById[7L]. A miss stores null, so the next call tries the lookup again.
        val crop = Farmer.instance.cropsById[id.toLong()]
        selectedCrop = crop
        return crop
    }

    fun loadObservationCards()
    {
        // Set synchronously, so this must run on the main thread.
        observationCardsLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall.execute { nonCoreAppRestClient.getSoilCardObservations() }
            // viewModelScope runs on the main dispatcher, so assigning value after the suspending
            // call is allowed here.
            observationCardsLiveData.value = object :
                ResponseMapperBase<List<SoilCardObservationData>, List<SoilCardObservationData>>(response) {
                override suspend fun mapData(data: List<SoilCardObservationData>): Resource<List<SoilCardObservationData>> {
                    return Resource.Success(data)
                }
            }.toUiState()
        }
    }

    /**
     * Results go only to the returned LiveData, so each caller must observe the instance it gets
     * back.
     */
    fun loadSingleObservationCard(id: Long): LiveData<Resource<SoilCardObservationData>> {
        val liveData = MutableLiveData<Resource<SoilCardObservationData>>()
        liveData.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall.execute { nonCoreAppRestClient.getSoilCardObservationDetail(id) }
            liveData.value = object :
                ResponseMapperBase<SoilCardObservationData, SoilCardObservationData>(response) {
                override suspend fun mapData(data: SoilCardObservationData): Resource<SoilCardObservationData> {
                    return Resource.Success(data)
                }
            }.toUiState()
        }
        return liveData
    }

    fun loadSoilAdvisory(reportId: Long) : LiveData<Resource<List<SoilTestAdvisory>>>
    {
        val liveData = MutableLiveData<Resource<List<SoilTestAdvisory>>>()
        liveData.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall.execute { nonCoreAppRestClient.getSoilTestAdvisories(reportId) }
            liveData.value = object :
                ResponseMapperBase<List<SoilTestAdvisory>, List<SoilTestAdvisory>>(response) {
                override suspend fun mapData(data: List<SoilTestAdvisory>): Resource<List<SoilTestAdvisory>> {
                    return Resource.Success(data)
                }
            }.toUiState()
        }
        return liveData
    }

    fun loadSoilAdvisoryCrops(): LiveData<Resource<List<Crop>>> {
        val liveData = MutableLiveData<Resource<List<Crop>>>()
        // Loading is posted rather than set, so it reaches observers on a later main-thread pass
        // instead of at once.
        liveData.postValue(Resource.Loading())
        viewModelScope.launch {
            val response = SafeApiCall.execute { nonCoreAppRestClient.getCropList() }
            liveData.value = object : ResponseMapperBase<List<Crop>, List<Crop>>(response) {
                override suspend fun mapData(data: List<Crop>): Resource<List<Crop>> {
                    return Resource.Success(data)
                }
            }.toUiState()
        }
        return liveData
    }

    fun loadSoilLabs(): LiveData<Resource<List<SoilTestNearByData>>> {
        val liveData = MutableLiveData<Resource<List<SoilTestNearByData>>>()
        liveData.postValue(Resource.Loading())
        viewModelScope.launch {
            val response = SafeApiCall.execute { nonCoreAppRestClient.getSoilTestNearby() }
            liveData.value = object : ResponseMapperBase<List<SoilTestNearByData>, List<SoilTestNearByData>>(response) {
                override suspend fun mapData(data: List<SoilTestNearByData>): Resource<List<SoilTestNearByData>> {
                    return Resource.Success(data)
                }
            }.toUiState()
        }
        return liveData
    }

    fun setSelectedCrop(cropsData: Crop)
    {
        selectedCrop = cropsData
        // With no current observation, only the cached crop changes. Otherwise the observation is
        // changed in place, and the reassignment keeps the same reference.
        currentObservation?.let {
            it.cropId = cropsData.id
            currentObservation = it
        }
    }

    /**
     * Sends jsonObject as the update for reportId. The server's reply reaches only the returned
     * LiveData; currentObservation is not refreshed here.
     */
    fun updateSingleObservation(reportId: Long, jsonObject: JsonObject): LiveData<Resource<SoilCardObservationData>> {
        val liveData = MutableLiveData<Resource<SoilCardObservationData>>()
        liveData.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall.execute { nonCoreAppRestClient.updateSoilObservation(reportId, jsonObject) }
            liveData.value = object :
                ResponseMapperBase<SoilCardObservationData, SoilCardObservationData>(response) {
                override suspend fun mapData(data: SoilCardObservationData): Resource<SoilCardObservationData> {
                    return Resource.Success(data)
                }
            }.toUiState()
        }
        return liveData
    }

    /**
     * The only way to write nearbyLabData, because its setter is private.
     */
    fun updateNearbyLabData(soilTestNearbyData: SoilTestNearByData) {
        nearbyLabData = soilTestNearbyData
    }

}
