/*
 * Runs the farm, crop report and feedback REST calls on viewModelScope and exposes each result to
 * screens as a Resource inside LiveData. Each request method first posts Resource.Loading and then
 * launches a coroutine. The coroutine wraps the client call in safeApiCall and passes the
 * ApiResponse to a small ResponseMapperBase subclass, whose toUiState result replaces the Loading
 * value. Reads and ratings write to fixed LiveData fields, while add, update and delete return a
 * new LiveData for each call. The feedback lookup also writes a per-farm flag into a shared map,
 * so farmFeedbackStatus holds entries only for farms whose feedback result reached its mapper.
 */
package app.pellavio.com.farmer.features.prakshep.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.prakshep.data.BioticStressReport
import app.pellavio.com.farmer.features.prakshep.data.Farm
import app.pellavio.com.farmer.features.prakshep.data.FarmTagLocation
import app.pellavio.com.farmer.rest.response.FeedbackRating
import app.pellavio.com.farmer.rest.response.FeedbackReason
import app.network2.FarmerRestClient
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import feedback.EntityType
import kotlinx.coroutines.launch
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.safeApiCall
import retrofit2.Response

class PrakshepViewModel(private val nonCoreAppRestClient: FarmerRestClient) : ViewModel() {

    val loading = ObservableBoolean(false)

    /** Whether the crop health report shows its rating banner; the report layout binds to it. */
    val shareEnabled = ObservableBoolean(false)

    /**
     * Each mutable holder is written only inside this class; the getters below return the same
     * objects typed as LiveData, so observers can read values but cannot post them.
     */
    private val userFarmsLiveData = MutableLiveData<Resource<List<Farm>>>()
    private val farmLiveData = MutableLiveData<Resource<Farm>>()
    private val bioticStressLiveData = MutableLiveData<Resource<ArrayList<BioticStressReport>>>()
    /**
     * Holds the result of rating a farm (EntityType.FARM), while rateReportLiveData holds the
     * result of rating a farm report (EntityType.FARM_REPORT); the two flows never share a holder.
     */
    private val rateTaggingLiveData = MutableLiveData<Resource<FeedbackRating>>()
    private val rateReportLiveData = MutableLiveData<Resource<FeedbackRating>>()
    /**
     * Holds the feedback already stored for a farm, as fetched by getLanviNixFeedback, not the
     * result of posting a new rating.
     */
    private val lanviNixFeedbackLiveData = MutableLiveData<Resource<FeedbackRating>>()
    private val feedbackReasonsLiveData = MutableLiveData<Resource<List<String>>>()
    /**
     * Keyed by farm id; the value is true when the fetched feedback had a non-null id. A missing
     * key means no lookup for that farm has reached its mapper yet.
     */
    private val farmFeedbackMap = HashMap<Long, Boolean>()


    val userFarms: LiveData<Resource<List<Farm>>>
        get() = userFarmsLiveData

    val farm: LiveData<Resource<Farm>>
        get() = farmLiveData

    val bioticStressReports: LiveData<Resource<ArrayList<BioticStressReport>>>
        get() = bioticStressLiveData

    val lanviNixFeedback: LiveData<Resource<FeedbackRating>>
        get() = lanviNixFeedbackLiveData

    private val farmTagLocationLiveData = MutableLiveData<FarmTagLocation>()
    val farmTagLocation: LiveData<FarmTagLocation>
        get() = farmTagLocationLiveData

    val rateTaggingResult: LiveData<Resource<FeedbackRating>>
        get() = rateTaggingLiveData

    val rateReportResult: LiveData<Resource<FeedbackRating>>
        get() = rateReportLiveData

    val feedbackReasons: LiveData<Resource<List<String>>>
        get() = feedbackReasonsLiveData

    /**
     * Returns the map itself rather than a copy, so callers read the live state and any write they
     * make changes it for every other reader.
     */
    val farmFeedbackStatus: HashMap<Long, Boolean>
        get() = farmFeedbackMap

    /**
     * These live in the ViewModel, so they survive configuration changes and stay shared between
     * screens scoped to it.
     */
    var selectedFarm: Farm? = null
    var isTagging = false

    /** Set when a farm was added or changed, so the farm list fetches again on its next resume. */
    private var farmModified = false

    fun setFarmModified(modified: Boolean) {
        farmModified = modified
    }

    /**
     * Reading the flag does not clear it; it stays true until setFarmModified(false) is called, so
     * each resume keeps refetching until then.
     */
    fun isRefreshRequired(): Boolean = farmModified

    fun getUserAllFarmData() {
        // Loading is set at once, before the coroutine starts, so an observer sees it before any
        // result. Assigning value inside launch is allowed because viewModelScope runs on the main
        // dispatcher. If this is called twice, both requests run and whichever finishes last sets
        // the final value.
        userFarmsLiveData.value = Resource.Loading()

        viewModelScope.launch {
            val response = safeApiCall {
                nonCoreAppRestClient.getFarmList()
            }

            userFarmsLiveData.value = UserFarmDataFetcher(response).toUiState()
        }
    }

     /**
      * Builds a partial farm body in which only the supplied fields appear, so the same helper can
      * serve both a create and a partial update. A null or blank name or photo is dropped, so the
      * default "" never reaches the JSON. For example, buildFarmJson(name = " ", crop = 4) yields
      * {"crop":4}.
      */
     fun buildFarmJson(
        name: String? = "",
        photo: String? = "",
        crop: Long? = null,
        lat: Double? = null,
        lng: Double? = null,
        accuracy: Float? = null
    ): JsonObject {
        val json = JsonObject()
        if (!name.isNullOrBlank()) {
            json.addProperty("name", name)
        }
        if (!photo.isNullOrBlank()) {
            json.addProperty("photo", photo)
        }
        crop?.let {
            json.addProperty("crop", it)
        }

        // The centroid is written only when both lat and lng are given, as a GeoJSON Point whose
        // coordinates are in [longitude, latitude] order. For example, lat 18.5 and lng 73.8
        // produce {"type":"Point","coordinates":[73.8,18.5]}.
        if (lat != null && lng != null) {
            val coordinatesArray = JsonArray().apply {
                add(lng)
                add(lat)
            }
            val pointObject = JsonObject().apply {
                addProperty("type", "Point")
                add("coordinates", coordinatesArray)
            }
            json.add("plot_centroid_coordinates", pointObject)
        }
        // Accuracy does not depend on the coordinates check above, so it is sent even when lat or
        // lng is missing.
        accuracy?.let {
            json.addProperty("plot_centroid_accuracy", accuracy)
        }

        return json
    }


    /**
     * Posts a FARM_REPORT rating for farmId, with the free text wrapped in FeedbackReason as its
     * data. The outcome appears on rateReportResult. farmFeedbackStatus is not touched here; only
     * a later getLanviNixFeedback call updates it.
     */
    fun rateLanviNix(farmId: Long, rating: Int, feedbackText: String) {
        val fBody = FeedbackReason(feedbackText)
        val feedbackRating = FeedbackRating(
            entityType = EntityType.FARM_REPORT,
            entityId = farmId,
            rating = rating,
            data = fBody
        )

        rateReportLiveData.value = Resource.Loading()

        viewModelScope.launch {
            val response = safeApiCall {
                nonCoreAppRestClient.postFeedbackRating(feedbackRating)
            }

            rateReportLiveData.value = RateLanviNixFetcher(response).toUiState()
        }
    }

    /**
     * Posts a FARM rating with no data payload; the outcome appears on rateTaggingResult.
     */
    fun rateFarmTaggingProcess(farmId: Long, rating: Int) {
        val feedbackRating = FeedbackRating(
            entityType = EntityType.FARM,
            entityId = farmId,
            rating = rating
        )

        rateTaggingLiveData.value = Resource.Loading()

        viewModelScope.launch {
            val response = safeApiCall {
                nonCoreAppRestClient.postFeedbackRating(feedbackRating)
            }

            rateTaggingLiveData.value = RateFarmTaggingFetcher(response).toUiState()
        }
    }

    /**
     * Each call returns its own LiveData that already holds Loading, so a caller observing it sees
     * only this request's progress and result. The JsonElement is passed on unparsed.
     */
    fun updateFarm(farmId: Long, jsonObject: JsonObject): LiveData<Resource<JsonElement>> {
        val liveData = MutableLiveData<Resource<JsonElement>>()
        liveData.value = Resource.Loading()

        viewModelScope.launch {
            val response = safeApiCall {
                nonCoreAppRestClient.updateFarm(farmId, jsonObject)
            }

            liveData.value = UpdateFarmFetcher(response).toUiState()
        }

        return liveData
    }

    /**
     * Sends the farm body through createCommunityPost and returns a new LiveData for each call,
     * following the same pattern as updateFarm.
     */
    fun addFarm(jsonObject: JsonObject): LiveData<Resource<JsonElement>> {
        val liveData = MutableLiveData<Resource<JsonElement>>()
        liveData.value = Resource.Loading()

        viewModelScope.launch {
            val response = safeApiCall {
                nonCoreAppRestClient.createCommunityPost(jsonObject)
            }

            liveData.value = AddFarmFetcher(response).toUiState()
        }

        return liveData
    }

    /**
     * The result stays on the returned LiveData; userFarms is not refreshed here, so the list
     * changes only when getUserAllFarmData runs again.
     */
    fun deleteUserFarmData(farmId: Long): LiveData<Resource<JsonElement>> {
        val liveData = MutableLiveData<Resource<JsonElement>>()
        liveData.value = Resource.Loading()

        viewModelScope.launch {
            val response = safeApiCall {
                nonCoreAppRestClient.deleteFarm(farmId)
            }

            liveData.value = DeleteFarmFetcher(response).toUiState()
        }

        return liveData
    }

    /**
     * Replaces any earlier report list for another farm, because all farms share one holder.
     */
    fun getBioticStressReportOfFarm(farmId: Long) {
        bioticStressLiveData.value = Resource.Loading()

        viewModelScope.launch {
            val response = safeApiCall {
                nonCoreAppRestClient.getBioticStressReports(farmId)
            }

            bioticStressLiveData.value = BioticStressReportFetcher(response).toUiState()
        }
    }

    /**
     * Like bioticStressReports, one holder serves every farm, so an observer should check that the
     * farm it gets is the one it asked for.
     */
    fun getFarm(farmId: Long) {
        farmLiveData.value = Resource.Loading()

        viewModelScope.launch {
            val response = safeApiCall {
                nonCoreAppRestClient.getFarm(farmId)
            }

            farmLiveData.value = FarmFetcher(response).toUiState()
        }
    }

    /**
     * Passes this ViewModel and farmId to the mapper so that a successful lookup also records in
     * farmFeedbackStatus whether feedback already exists.
     */
    fun getLanviNixFeedback(farmId: Long) {
        lanviNixFeedbackLiveData.value = Resource.Loading()

        viewModelScope.launch {
            val response = safeApiCall {
                nonCoreAppRestClient.getFeedbackRating(farmId)
            }

            lanviNixFeedbackLiveData.value = LanviNixFeedbackFetcher(response, this@PrakshepViewModel, farmId).toUiState()
        }
    }

    fun getFeedbackReasons() {
        feedbackReasonsLiveData.value = Resource.Loading()

        viewModelScope.launch {
            val response = safeApiCall {
                nonCoreAppRestClient.getLanviNixRatingReasons()
            }

            feedbackReasonsLiveData.value = FeedbackReasonsFetcher(response).toUiState()
        }
    }

    /**
     * Uses value, so it must be called on the main thread; observers get the new location
     * synchronously.
     */
    fun setFarmTagLocation(farmTagLocationObject: FarmTagLocation) {
        farmTagLocationLiveData.value = farmTagLocationObject
    }

    /** --------------------------------------------------------------------------
     * ------------------------ INNER CLASSES ---------------------------------
        -------------------------------------------------------------------------- */

    private class UserFarmDataFetcher(
        response: ApiResponse<Response<List<Farm>>>
    ) : ResponseMapperBase<List<Farm>, List<Farm>>(response) {
        /**
         * These mappers pass the payload straight through as Success. LanviNixFeedbackFetcher is
         * the only one that adds a side effect.
         */
        override suspend fun mapData(data: List<Farm>): Resource<List<Farm>> {
            return Resource.Success(data)
        }
    }

    /**
     * Like the mappers around it, this one wraps the payload in Success with no change.
     */
    private class AddFarmFetcher(
        response: ApiResponse<Response<JsonElement>>
    ) : ResponseMapperBase<JsonElement, JsonElement>(response) {
        override suspend fun mapData(data: JsonElement): Resource<JsonElement> {
            return Resource.Success(data)
        }
    }

    private class UpdateFarmFetcher(
        response: ApiResponse<Response<JsonElement>>
    ) : ResponseMapperBase<JsonElement, JsonElement>(response) {
        override suspend fun mapData(data: JsonElement): Resource<JsonElement> {
            return Resource.Success(data)
        }
    }

    private class RateFarmTaggingFetcher(
        response: ApiResponse<Response<FeedbackRating>>
    ) : ResponseMapperBase<FeedbackRating, FeedbackRating>(response) {
        override suspend fun mapData(data: FeedbackRating): Resource<FeedbackRating> {
            return Resource.Success(data)
        }
    }

    private class DeleteFarmFetcher(
        response: ApiResponse<Response<JsonElement>>
    ) : ResponseMapperBase<JsonElement, JsonElement>(response) {
        override suspend fun mapData(data: JsonElement): Resource<JsonElement> {
            return Resource.Success(data)
        }
    }

    private class BioticStressReportFetcher(
        response: ApiResponse<Response<ArrayList<BioticStressReport>>>
    ) : ResponseMapperBase<ArrayList<BioticStressReport>, ArrayList<BioticStressReport>>(response) {
        override suspend fun mapData(data: ArrayList<BioticStressReport>): Resource<ArrayList<BioticStressReport>> {
            return Resource.Success(data)
        }
    }

    private class FarmFetcher(
        response: ApiResponse<Response<Farm>>
    ) : ResponseMapperBase<Farm, Farm>(response) {
        override suspend fun mapData(data: Farm): Resource<Farm> {
            return Resource.Success(data)
        }
    }

    /**
     * Keeps a reference to the ViewModel only so mapData can write into its feedback map; the map
     * is written only when the base class hands data to mapData.
     */
    private class LanviNixFeedbackFetcher(
        response: ApiResponse<Response<FeedbackRating>>,
        private val viewModel: PrakshepViewModel,
        private val farmId: Long
    ) : ResponseMapperBase<FeedbackRating, FeedbackRating>(response) {
        override suspend fun mapData(data: FeedbackRating): Resource<FeedbackRating> {
            // A stored record has an id, so a response with id 42 sets map[farmId] = true, while a
            // response with a null id sets it to false.
            viewModel.farmFeedbackStatus[farmId] = data.id != null
            return Resource.Success(data)
        }
    }

    private class RateLanviNixFetcher(
        response: ApiResponse<Response<FeedbackRating>>
    ) : ResponseMapperBase<FeedbackRating, FeedbackRating>(response) {
        override suspend fun mapData(data: FeedbackRating): Resource<FeedbackRating> {
            return Resource.Success(data)
        }
    }

    /**
     * The reasons arrive as plain strings and are passed on unchanged.
     */
    private class FeedbackReasonsFetcher(
        response: ApiResponse<Response<List<String>>>
    ) : ResponseMapperBase<List<String>, List<String>>(response) {
        override suspend fun mapData(data: List<String>): Resource<List<String>> {
            return Resource.Success(data)
        }
    }
}
