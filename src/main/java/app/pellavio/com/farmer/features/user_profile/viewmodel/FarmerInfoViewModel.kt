/*
 * Serves the farmer profile screens as an Android ViewModel, using three request styles. Report,
 * block, shop availability and meta feed calls set Loading on a private MutableLiveData, run
 * safeApiCall on nonCoreAppRestClient inside viewModelScope, and store the mapper's toUiState
 * result. Callers read those results through the read-only properties ending in 1. Most other
 * methods hand back LiveData owned by farmerInfoRepository unchanged. Consent and application
 * calls enqueue Retrofit Callbacks into a fresh LiveData per call. Follow and unfollow go through
 * refreshOn, so followRefresh fires when they succeed.
 */
package app.pellavio.com.farmer.features.user_profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import app.pellavio.com.farmer.features.inbox.data.InboxMessage
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.rest.response.Results
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network2.FarmerRestClient
import networkresult.Resource
import networkresult.safeApiCall
import app.userinfo.repository.FarmerInfoRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The repository backs every pass-through method and also postDeviceInfo and
 * updateUnauthUserProfile, so those two do not need nonCoreAppRestClient.
 */
class FarmerInfoViewModel(private val farmerInfoRepository: FarmerInfoRepository) : ViewModel() {
    /**
     * Only setUser writes this; no network call here fills it. getUserLiveData exposes the same
     * mutable object.
     */
    private val userLiveData: MutableLiveData<User?> = MutableLiveData<User?>()
    private val reportReasonsLiveData = MutableLiveData<Resource<List<String>>>()
    /**
     * Must be assigned before getReportUserReasons, reportUser, blockUser,
     * getGarrolioAvailability or getMetaDataFeed run their requests; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nonCoreAppRestClient: FarmerRestClient
    private val garrolioLiveData = MutableLiveData<Resource<Garrolio?>>()
    private val metaDataFeedLiveData = MutableLiveData<Resource<List<Results>>>()

    /**
     * This property is public and reassignable. getUserState returns whatever instance is here at
     * call time, so replacing it leaves earlier observers on an object that
     * updateUnauthUserProfile no longer writes.
     */
    var mutableUserState: MutableLiveData<Resource<User>> = MutableLiveData<Resource<User>>()
    private val blockUserLiveData = MutableLiveData<Resource<Void?>>()
    private val reportUserLiveData = MutableLiveData<Resource<Void?>>()
    /**
     * Loading is set before the coroutine starts, so observers see it first. A second call while
     * one is in flight launches another request, and whichever finishes last sets the final value.
     */
    fun getReportUserReasons() {
        reportReasonsLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val response = safeApiCall {
                // The reasons are read from getCountryList's reply. safeApiCall wraps the outcome
                // into the ApiResponse that ReportReasonsMapper takes.
                nonCoreAppRestClient.getCountryList()
            }
            // Assigning value after the suspension is allowed because viewModelScope resumes on
            // the main thread.
            reportReasonsLiveData.value = ReportReasonsMapper(response).toUiState()
        }
    }

    /**
     * Observers read reportUserLiveData through this LiveData type, so they cannot write to it.
     */
    val reportUserLiveData1: LiveData<Resource<Void?>>
        get() = reportUserLiveData

    /**
     * authId and the report body go to verifyOtp. ReportUserMapper maps the result, which then
     * lands in reportUserLiveData1.
     */
    fun reportUser(authId: String, jsonObject: JsonObject) {
        reportUserLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val response = safeApiCall { nonCoreAppRestClient.verifyOtp(authId, jsonObject) }
            reportUserLiveData.value = ReportUserMapper(response).toUiState()
        }
    }

    /**
     * Sends authId to deleteUserByPhone and publishes the mapped outcome on blockUserLiveData1.
     */
    fun blockUser(authId: String) {
        blockUserLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val response = safeApiCall { nonCoreAppRestClient.deleteUserByPhone(authId) }
            blockUserLiveData.value = BlockUserMapper(response).toUiState()
        }
    }

    /**
     * latLng is passed on as given, for example "12.9,77.6". setDeliveryLocation also calls this
     * method, so both write to garrolioLiveData1.
     */
    fun getGarrolioAvailability(latLng: String) {
        garrolioLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val response = safeApiCall { nonCoreAppRestClient.getGarrolio(latLng) }
            garrolioLiveData.value = GarrolioMapper(response).toUiState()
        }
    }

    /**
     * sectionIds and jsonObject go straight to searchResults. MetaDataFeedMapper turns the list
     * into the value of metaDataFeedLiveData1.
     */
    fun getMetaDataFeed(sectionIds: String, jsonObject: JsonObject) {
        metaDataFeedLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val response =
                safeApiCall { nonCoreAppRestClient.searchResults(sectionIds, jsonObject) }
            metaDataFeedLiveData.value = MetaDataFeedMapper(response).toUiState()
        }
    }

    /**
     * Unlike the shared LiveData above, each call makes its own LiveData, so every caller observes
     * only its own request. The request goes through farmerInfoRepository, not
     * nonCoreAppRestClient.
     */
    fun postDeviceInfo(jsonObject: JsonObject): LiveData<Resource<JsonElement?>> {
        val deviceInfoLiveData = MutableLiveData<Resource<JsonElement?>>()
        deviceInfoLiveData.postValue(Resource.Loading())
        viewModelScope.launch {
            val response = farmerInfoRepository.postDeviceInfo(jsonObject)
            deviceInfoLiveData.value = DeviceInfoMapper(response).toUiState()
        }
        return deviceInfoLiveData
    }

    val reportReasonsLiveData1: LiveData<Resource<List<String>>>
        get() = reportReasonsLiveData

    /**
     * From here most methods return the repository's LiveData unchanged. farmerInfoRepository
     * decides the Int in each Pair and whether a call reuses or creates the LiveData.
     */
    fun getUserByMobile(mobile: String?): MutableLiveData<Pair<kotlin.Int, User?>> {
        return farmerInfoRepository.fetchUserByMobile(mobile)
    }

    fun getMasterUsers(
        type: kotlin.Int,
        id: kotlin.Int
    ): MutableLiveData<Pair<kotlin.Int, MasterEntity<List<User>>?>> {
        return farmerInfoRepository.getMasterUsers(type, id)
    }

    val crops: MutableLiveData<Pair<kotlin.Int, List<Crop>?>>
        get() = farmerInfoRepository.cropsLiveData

    fun getUserLiveData(): MutableLiveData<User?> {
        return userLiveData
    }

    fun getUserState(): LiveData<Resource<User>> {
        return mutableUserState
    }

    fun getUserCropsSowingDate(ineligible: Boolean): MutableLiveData<Pair<kotlin.Int, List<Crop>?>> {
        return farmerInfoRepository.getUserCropsSowingDate(ineligible)
    }

    fun getUserById(id: Long): MutableLiveData<Pair<kotlin.Int, User?>> {
        return farmerInfoRepository.fetchUserById(id)
    }

    /**
     * This is a property with a getter, so each read calls getUserJson again; reading it twice
     * makes two calls.
     */
    val userProfile: MutableLiveData<Pair<kotlin.Int, JsonElement?>>
        get() = farmerInfoRepository.getUserJson()

    fun updateUserProfile(jsonObject: JsonObject): MutableLiveData<kotlin.Int> {
        return farmerInfoRepository.updateUserProfile(jsonObject)
    }

    fun addCrops(jsonObject: JsonObject): MutableLiveData<kotlin.Int> {
        return farmerInfoRepository.addCrops(jsonObject)
    }

    fun registerDevice(jsonObject: JsonObject): MutableLiveData<kotlin.Int?> {
        return farmerInfoRepository.updateFcmToken(jsonObject)
    }

    /**
     * setValue must run on the main thread; LiveData throws if it is called from a background
     * thread.
     */
    fun setUser(user: User?) {
        userLiveData.value = user
    }

    fun sendFeedback(jsonObject: JsonObject): MutableLiveData<kotlin.Int?> {
        return farmerInfoRepository.sendFeedback(jsonObject)
    }

    fun deleteUserAddress(id: Long): MutableLiveData<kotlin.Int?> {
        return farmerInfoRepository.deleteUserAddress(id)
    }

    fun createUser(jsonObject: JsonObject): MutableLiveData<kotlin.Int?> {
        return farmerInfoRepository.registerUser(jsonObject)
    }

    /**
     * Returns the Job so the caller can cancel or await the update. Loading is set inside the
     * coroutine, and the mapped Resource then replaces it in mutableUserState.
     */
    fun updateUnauthUserProfile(jsonObject: JsonObject): Job {
        return viewModelScope.launch {
            mutableUserState.value = Resource.Loading()
            val response =
                farmerInfoRepository.updateUnauthUserData(jsonObject)
            mutableUserState.value = UpdateUserProfileMapper(response).toUiState()
        }
    }

    /**
     * incGarrolio defaults to false when callers omit it.
     */
    fun getDehaatCentres(
        latLng: String,
        distance: Long,
        incGarrolio: Boolean = false
    ): MutableLiveData<Pair<kotlin.Int, ArrayList<MelvaLio>?>> {
        return farmerInfoRepository.getDehaatCentres(latLng, distance, incGarrolio)
    }

    /**
     * Nothing is returned, so any outcome stays inside the repository.
     */
    fun fetchAndSaveReferralCode() {
        farmerInfoRepository.fetchAndSaveReferralCode()
    }

    fun getUserList(
        type: Long,
        id: kotlin.Int,
        childId: kotlin.Int
    ): MutableLiveData<Pair<kotlin.Int, MasterEntity<List<User>>?>> {
        return farmerInfoRepository.getUserList(type, id, childId)
    }

    fun getPagedUsers(
        type: Long,
        id: kotlin.Int,
        childId: kotlin.Int
    ): MutableLiveData<Pair<kotlin.Int, MasterEntity<List<User>>?>> {
        return farmerInfoRepository.getPagedUsers(type, id, childId)
    }

    /**
     * The return types of this method and the next two are inferred from the repository's
     * getFollowers, getFollowing and getPhoneBookFriends.
     */
    fun getFollowers(userId: Long, page: kotlin.Int, pageSize: kotlin.Int) =
        farmerInfoRepository.getFollowers(userId, page, pageSize)

    fun getFollowing(userId: Long, page: kotlin.Int, pageSize: kotlin.Int) =
        farmerInfoRepository.getFollowing(userId, page, pageSize)

    fun fetchPhoneBookFriends(page: kotlin.Int, pageSize: kotlin.Int) =
        farmerInfoRepository.getPhoneBookFriends(page, pageSize)

    fun getUserTeam(
        type: kotlin.Int,
        id: kotlin.Int
    ): MutableLiveData<Pair<kotlin.Int, MasterEntity<List<User>>?>> {
        return farmerInfoRepository.getUserTeam(type, id)
    }

    fun getUsersByStatus(
        type: kotlin.Int,
        status: kotlin.Int
    ): MutableLiveData<Pair<kotlin.Int, MasterEntity<List<User>>?>> {
        return farmerInfoRepository.getUsersByStatus(type, status)
    }

    fun getNearbyUsers(
        latLng: String,
        distance: kotlin.Int,
        page: kotlin.Int,
        id: kotlin.Int
    ): MutableLiveData<Pair<kotlin.Int, MasterEntity<List<User>>?>> {
        return farmerInfoRepository.getNearbyUsers(latLng, distance, page, id)
    }

    fun deleteUser(childId: Long): MutableLiveData<kotlin.Int?> {
        return farmerInfoRepository.deleteUser(childId)
    }

    val blockUserLiveData1: LiveData<Resource<Void?>>
        get() = blockUserLiveData

    /**
     * Each read calls getCoupons again, and each read of userProfile1 below likewise calls
     * fetchUserProfile again.
     */
    val coupons: MutableLiveData<Pair<kotlin.Int, java.util.ArrayList<Coupon>?>>
        get() = farmerInfoRepository.getCoupons()

    val actionStatusLiveData: MutableLiveData<Boolean?>
        get() = farmerInfoRepository.actionStatusLiveData

    val metaDataFeedLiveData1: LiveData<Resource<List<Results>>>
        get() = metaDataFeedLiveData

    val garrolioLiveData1: LiveData<Resource<Garrolio?>>
        get() = garrolioLiveData

    fun getInboxMessages(
        type: kotlin.Int,
        id: kotlin.Int
    ): MutableLiveData<Pair<kotlin.Int, MasterEntity<List<InboxMessage>>?>> {
        return farmerInfoRepository.getInboxMessages(type, id)
    }

    fun fetchLoggedInUser(): MutableLiveData<Pair<kotlin.Int, User?>> {
        return farmerInfoRepository.fetchLoggedInUser()
    }

    val userProfile1: MutableLiveData<Pair<kotlin.Int, User?>>
        get() = farmerInfoRepository.fetchUserProfile()

    /**
     * The farmer's WhatsApp consent as the server keeps it, as (status, body); each read asks
     * again. Status 0 means no answer arrived.
     */
    val agreeStatusResult: LiveData<Pair<kotlin.Int, JsonElement?>>
        get() {
            // Each read of agreeStatusResult makes a new LiveData and a new request, so observers
            // of an earlier read never see later answers.
            val data = MutableLiveData<Pair<kotlin.Int, JsonElement?>>()
            // getAppConfig may return null; in that case nothing is enqueued and this LiveData
            // never emits. Retrofit delivers Android callbacks on the main thread, so value can be
            // set directly.
            nonCoreAppRestClient.getAppConfig()?.enqueue(object : Callback<JsonElement?> {
                override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                    // Any HTTP code is passed on, including error codes. For a non-2xx reply
                    // body() is null, giving for example Pair(500, null).
                    data.value = Pair(response.code(), response.body())
                }

                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    // 0 is never an HTTP status, so observers can tell a network or conversion
                    // failure apart from a server reply.
                    data.value = Pair(0, null)
                }
            })
            return data
        }

    /** Sends the application data (uploaded file path, fcm token); emits the HTTP status, or 0 when no answer arrived. */
    fun postApplicationData(body: JsonObject): LiveData<kotlin.Int> {
        val data = MutableLiveData<kotlin.Int>()
        // The body goes to updateItem. As with the consent calls, a null Call means no request is
        // sent and nothing is emitted.
        nonCoreAppRestClient.updateItem(body)?.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                data.value = response.code()
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.value = 0
            }
        })
        return data
    }

    /** Sends the consent switch; emits the HTTP status, or 0 when no answer arrived. */
    fun updateAgreeStatus(body: JsonObject): LiveData<kotlin.Int> {
        val data = MutableLiveData<kotlin.Int>()
        // createLocation's reply has a Void? body, so only the status code is reported.
        nonCoreAppRestClient.createLocation(body)?.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                data.value = response.code()
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                data.value = 0
            }
        })
        return data
    }

    /**
     * Only refreshOn writes this, and it always writes true. LiveData re-delivers the latest value
     * to new observers, so a screen that subscribes after a follow still receives true once.
     */
    private val followRefreshLiveData = MutableLiveData<Boolean>()

    /** A new delivery location ("lat,lng") asks the shop's availability there; the home's shop tab shows it. */
    fun setDeliveryLocation(address: String) = getGarrolioAvailability(address)

    /** Emits when a follow or unfollow went through, so screens showing the counts reload them. */
    fun followRefresh(): LiveData<Boolean> = followRefreshLiveData

    /** Follows the user; the screens count 201 as done, which also tells followRefresh. */
    fun followUser(id: Long): LiveData<kotlin.Int> = refreshOn(farmerInfoRepository.followUser(id), 201)

    /** Unfollows the user; 204 counts as done. */
    fun unfollowUser(id: Long): LiveData<kotlin.Int> = refreshOn(farmerInfoRepository.unfollowUser(id), 204)

    /**
     * Forwards every status from the repository and raises followRefresh when the status equals
     * done. MediatorLiveData observes its source only while it has an active observer, so if
     * nobody observes the returned LiveData, neither the status nor the refresh is delivered. For
     * example, when followUser emits 201, followRefresh is set and 201 is emitted; a 409 is only
     * forwarded.
     */
    private fun refreshOn(status: LiveData<kotlin.Int>, done: kotlin.Int): LiveData<kotlin.Int> =
        MediatorLiveData<kotlin.Int>().apply {
            addSource(status) {
                // The refresh is signalled before the status is forwarded, so refresh observers
                // run before this LiveData's observers.
                if (it == done) followRefreshLiveData.value = true
                value = it
            }
        }
}
