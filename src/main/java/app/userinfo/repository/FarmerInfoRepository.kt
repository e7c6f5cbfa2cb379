/*
 * Wraps the REST client's Retrofit calls for users, crops, centres, coupons, inbox messages and
 * profile updates, and hands each result back as a LiveData the caller observes. Most methods
 * create a new MutableLiveData, enqueue the call and later set either a status code or a (status,
 * body) pair. The enqueued calls' failure callbacks show the error through appUtilities and emit
 * status 0. Several responses also write the current user into appPreference, and some methods
 * also push into the shared cropsLiveData or actionStatusLiveData, so observers of those fields
 * see whichever matching call finished last. The crop method merges server crops with CropDao rows
 * on the IO dispatcher and switches back to Main to emit, while the two suspend methods go through
 * SafeApiCall instead of callbacks.
 */
package app.userinfo.repository

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.data.CropDao
import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio
import app.pellavio.com.farmer.features.inbox.data.InboxMessage
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.SessionTimeoutChecker
import app.pellavio.com.farmer.utilities.TokenUtils
import app.network2.FarmerRestClient
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import converter.OtherUserConverter
import analytics.MixpanelUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import networkresult.ApiResponse
import networkresult.SafeApiCall
import com.datadog.android.Datadog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Keeps no cached data beyond the two public LiveData fields. Each request method returns its own
 * fresh LiveData, so two calls to the same method give independent streams. Values are set with
 * `value` inside the callbacks, which requires those callbacks to arrive on the main thread. When
 * a client method returns a null Call, the `?.enqueue` is skipped and the returned LiveData never
 * emits.
 */
class FarmerInfoRepository(private val nonCoreAppRestClient: FarmerRestClient,
                        private val appPreference: AppPreferences,
                        private val appUtilities: AppUtilities,
                        private val sessionUtils: TokenUtils,
                        private val cropDao: CropDao,
                        private val otherUserConverter: OtherUserConverter,
                        private val mixpanelUtils: MixpanelUtils,
                        private val fcmUtils: SessionTimeoutChecker,
                           private val firebaseUtils: AnalyticsTracker
)  {

    /**
     * Mirrors every pair that getUserCropsSowingDate emits, including (0, null) on failure and
     * (code, null) for non-200 answers, so observers that did not start the request can read the
     * latest crop result.
     */
    val cropsLiveData = MutableLiveData<Pair<Int, List<Crop>?>>()
    /**
     * Set to true by deleteUserAddress and deleteUser whenever any HTTP answer arrives, even 4xx
     * or 5xx, and to false only when no answer arrived. The private setter keeps the field
     * reference fixed for outside code, though its value can still be set.
     */
    var actionStatusLiveData = MutableLiveData<Boolean?>()
        private set




    /**
     * Sends the unsubscribe request with the address id and emits the raw status code. For
     * example, a 404 answer emits 404 and still sets actionStatusLiveData to true; only a network
     * failure gives 0 and false.
     */
    fun deleteUserAddress(addressId: Long): MutableLiveData<Int?> {
        val liveData = MutableLiveData<Int?>()
        nonCoreAppRestClient.unsubscribe(addressId)?.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                liveData.value = response.code()
                actionStatusLiveData.value = true
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = 0
                actionStatusLiveData.value = false
            }
        })

        return liveData
    }

    /** Follows the user; emits the HTTP status (201 when done), or 0 when no answer arrived. */
    fun followUser(userId: Long): MutableLiveData<Int> = enqueueStatus(nonCoreAppRestClient.followUser(userId))

    /** Unfollows the user; emits the HTTP status (204 when done), or 0 when no answer arrived. */
    fun unfollowUser(userId: Long): MutableLiveData<Int> = enqueueStatus(nonCoreAppRestClient.unfollowUser(userId))

    /**
     * Shared by followUser and unfollowUser. It emits the status of any HTTP answer, so callers
     * must compare the code themselves. Unlike the delete methods, it leaves actionStatusLiveData
     * untouched. A null call gives a LiveData that never emits.
     */
    private fun <T> enqueueStatus(call: Call<T>?): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        call?.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                liveData.value = response.code()
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = 0
            }
        })
        return liveData
    }

    /**
     * Follows the same pattern as deleteUserAddress: the raw status code goes to the returned
     * LiveData, and actionStatusLiveData reports only whether an answer arrived, not whether the
     * deletion succeeded.
     */
    fun deleteUser(userId: Long): MutableLiveData<Int?> {
        val liveData = MutableLiveData<Int?>()
        nonCoreAppRestClient.deleteUser(userId)?.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                liveData.value = response.code()
                actionStatusLiveData.value = true
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = 0
                actionStatusLiveData.value = false
            }
        })
        return liveData
    }



    /** A page of the users following userId, as (status, page); status 0 when no answer came. */
    fun getFollowers(userId: Long, page: Int, size: Int) =
        enqueueUsers(nonCoreAppRestClient.getFollowers(userId, page, size))

    /** A page of the users userId follows, as (status, page). */
    fun getFollowing(userId: Long, page: Int, size: Int) =
        enqueueUsers(nonCoreAppRestClient.getFollowing(userId, page, size))

    /** A page of the farmer's phone-book contacts on the app, as (status, page). */
    fun getPhoneBookFriends(page: Int, size: Int) = enqueueUsers(nonCoreAppRestClient.getNearbyUsers(page, size))

    /**
     * The body is kept only for exactly 200. For example, a 201 with a body becomes (201, null),
     * and a 500 becomes (500, null). The bound on T lets the three public methods pass their calls
     * through one callback.
     */
    private fun <T : MasterEntity<List<User>>?> enqueueUsers(call: Call<T>?): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()
        call?.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                liveData.value = Pair(response.code(), if (response.code() == 200) response.body() else null)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, null)
            }
        })
        return liveData
    }

    /**
     * Pages through getLikedUsers for farmerId. The emitted pair follows the same rules as
     * enqueueUsers: body only on 200, (code, null) otherwise, (0, null) on failure.
     */
    fun getPagedUsers(farmerId: Long, page: Int, size: Int): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()
        nonCoreAppRestClient.getLikedUsers(farmerId, page, size)?.enqueue(object : Callback<MasterEntity<List<User>>?> {
            override fun onResponse(call: Call<MasterEntity<List<User>>?>, response: Response<MasterEntity<List<User>>?>) {
                if (response.code() == 200)
                    liveData.value = Pair(200, response.body())
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<MasterEntity<List<User>>?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, null)
            }
        })

        return liveData
    }

    /**
     * Same (status, page) shape as getPagedUsers, using getUsersList with farmerId, page and size
     * passed through unchanged.
     */
    fun getUserList(farmerId: Long, page: Int, size: Int): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()
        nonCoreAppRestClient.getUsersList(farmerId, page, size)?.enqueue(object : Callback<MasterEntity<List<User>>?> {
            override fun onResponse(call: Call<MasterEntity<List<User>>?>, response: Response<MasterEntity<List<User>>?>) {
                if (response.code() == 200)
                    liveData.value = Pair(200, response.body())
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<MasterEntity<List<User>>?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, null)
            }
        })

        return liveData
    }


    /**
     * Pages through getAllUsers without a farmer id. A 200 with an empty or null body still emits
     * 200.
     */
    fun getUserTeam(page: Int, size: Int): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()
        nonCoreAppRestClient.getAllUsers(page, size)?.enqueue(object : Callback<MasterEntity<List<User>>?> {
            override fun onResponse(call: Call<MasterEntity<List<User>>?>, response: Response<MasterEntity<List<User>>?>) {
                if (response.code() == 200)
                    liveData.value = Pair(200, response.body())
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<MasterEntity<List<User>>?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, null)
            }
        })


        return liveData
    }

    /**
     * Pages through getTopUsers; the emitted pair uses the same 200-only body rule as the other
     * user pages.
     */
    fun getUsersByStatus(page: Int, size: Int): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()
        nonCoreAppRestClient.getTopUsers(page, size)?.enqueue(object : Callback<MasterEntity<List<User>>?> {
            override fun onResponse(call: Call<MasterEntity<List<User>>?>, response: Response<MasterEntity<List<User>>?>) {
                if (response.code() == 200)
                    liveData.value = Pair(200, response.body())
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<MasterEntity<List<User>>?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, null)
            }
        })

        return liveData
    }


    /**
     * Passes latLng, page, size and isInitial unchanged to searchUsers. The location string is not
     * parsed or checked here.
     */
    fun getNearbyUsers(latLng: String, page: Int, size: Int, isInitial: Int): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()
        nonCoreAppRestClient.searchUsers(latLng,page,size,isInitial)?.enqueue(object : Callback<MasterEntity<List<User>>?> {
            override fun onResponse(call: Call<MasterEntity<List<User>>?>, response: Response<MasterEntity<List<User>>?>) {
                if (response.code() == 200)
                    liveData.value = Pair(200, response.body())
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<MasterEntity<List<User>>?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, null)
            }
        })


        return liveData
    }



    /**
     * Sends the same getNearbyUsers request as getPhoneBookFriends, with the 200-only body rule
     * written out inline.
     */
    fun getMasterUsers(page: Int, size: Int): MutableLiveData<Pair<Int, MasterEntity<List<User>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<User>>?>>()
        nonCoreAppRestClient.getNearbyUsers(page, size)?.enqueue(object : Callback<MasterEntity<List<User>>?> {
            override fun onResponse(call: Call<MasterEntity<List<User>>?>, response: Response<MasterEntity<List<User>>?>) {
                if (response.code() == 200)
                    liveData.value = Pair(200, response.body())
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<MasterEntity<List<User>>?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, null)
            }
        })

        return liveData

    }


    /**
     * Loads the current user and emits that user's non-deleted crops, each filled in from the
     * matching CropDao row. Crops with no match are left out, and the remainder is sorted. Every
     * outcome is written to both the returned LiveData and cropsLiveData. A null crop list means
     * either no crops (status 200) or no result (any other status).
     */
    fun getUserCropsSowingDate(matchBelroTra: Boolean): MutableLiveData<Pair<Int, List<Crop>?>> {
        val liveData = MutableLiveData<Pair<Int, List<Crop>?>>()
        // When the token needs refreshing, getCurrentUserCall is used; otherwise getCurrentUser.
        // postDeviceInfo makes the opposite choice on the same check.
        val c = if (sessionUtils.needsTokenRefresh("FarmerInfoRepository")) nonCoreAppRestClient.getCurrentUserCall() else nonCoreAppRestClient.getCurrentUser()


       c?.enqueue(object : Callback<User?> {
            override fun onResponse(call: Call<User?>, response: Response<User?>) {
                if (response.code() == 200) {
                    val user = response.body()
                    user?.let {
                        // The user is stored before any crop work, so the preference is updated
                        // even when the crop list turns out empty.
                        appPreference.user = user
                        val cropList = it.crops
                        // A null or empty crop list emits (200, null), never an empty list.
                        if(cropList == null || cropList.isEmpty()){
                            liveData.value = Pair(200, null)
                            this@FarmerInfoRepository.cropsLiveData.value = liveData.value
                        }
                        else {
                           // The filtered list is a new list, but its Crop objects are the same
                           // ones inside the user body, so the field copies below change those
                           // objects too.
                           val finalCropList = cropList.filter { crop-> !crop.deleted }.toMutableList()
                            val cropsToFetchFromServer = ArrayList<Crop>()
                            // The DAO read must stay off the main thread. This scope has no
                            // parent, so nothing cancels it once the callback returns.
                            CoroutineScope(Dispatchers.IO).launch {
                                // All local crops are loaded once, and each user crop is then
                                // matched against this list in memory.
                                val cropsInDb = cropDao.getCrops()
                                // Fill each user crop with the details of the matching local crop; crops without a match are dropped
                                for (userCrop in finalCropList) {
                                    // The value -1 is what indexOfFirst returns when nothing
                                    // matches, and it routes the crop to the drop list below.
                                    var localCropIndex = -1
                                    // With matchBelroTra set, a local crop only matches when it
                                    // is also BelroTra-enabled. Crops that are known locally but
                                    // not enabled are dropped as well.
                                    if(matchBelroTra) {
                                        localCropIndex = cropsInDb.indexOfFirst { cropDb ->
                                            userCrop.crop_id == cropDb.id && cropDb.isBelroTraEnabled
                                        }
                                    }
                                    else {
                                        localCropIndex = cropsInDb.indexOfFirst { cropDb ->
                                            userCrop.crop_id == cropDb.id
                                        }
                                    }

                                    // Example: the user has crop ids 3 and 7, and the DB holds 3
                                    // and 7 but only 3 is BelroTra-enabled. With matchBelroTra
                                    // true, 7 gets -1 and is dropped, so only 3 is emitted; with
                                    // it false, both are filled and kept.
                                    when (localCropIndex) {
                                        -1 -> {
                                            // Crops are only collected here and removed after the
                                            // loop, because removing from finalCropList while
                                            // iterating over it would break the loop.
                                            cropsToFetchFromServer.add(userCrop)
                                            continue
                                        }
                                        else -> {
                                            // Overwrites the server's copy of these fields with
                                            // the local crop's values. The local displayName goes
                                            // into `name`.
                                            cropsInDb[localCropIndex].let {
                                                userCrop.apply {
                                                    name = it.displayName
                                                    data = it.data
                                                    isBelroTraEnabled = it.isBelroTraEnabled
                                                    isMandiEnabled = it.isMandiEnabled
                                                    isTransplanted = it.isTransplanted
                                                    isPerennial = it.isPerennial
                                                    maturityAge=it.maturityAge
                                                    languageVariant = it.languageVariant
                                                }
                                            }
                                        }
                                    }
                                }

                                // Removes every unmatched crop. Nothing in this method fetches
                                // them afterwards.
                                if(cropsToFetchFromServer.isNotEmpty())
                                    finalCropList.removeAll(cropsToFetchFromServer)

                                // The sort runs on the IO thread after the merge and before the
                                // switch back to Main.
                                finalCropList.sortBy { it.displayName }

                                // LiveData.value may only be set on the main thread, so the result
                                // is handed back through Main here.
                                withContext(Dispatchers.Main){
                                    liveData.value = Pair(200, finalCropList)
                                    cropsLiveData.value = liveData.value
                                }
                            }
                        }
                    }?: run {
                        liveData.value = Pair(200, null)
                        cropsLiveData.value = liveData.value
                    }
                } else {
                    // Non-200 answers emit (code, null) and leave the stored user untouched.
                    liveData.value = (Pair(response.code(), null))
                    cropsLiveData.value = liveData.value
                }
            }

            // Failure also resets cropsLiveData to (0, null), replacing any earlier crop list.
            override fun onFailure(call: Call<User?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = (Pair(0, null))
                cropsLiveData.value = liveData.value
            }
        }

        )
        return liveData
    }

    /**
     * useCodeFlag picks which endpoint receives latLng and page; both endpoints get the same two
     * values. A failure emits (0, empty list), whereas a non-200 answer emits (code, null), so
     * callers may see either form.
     */
    fun getDehaatCentres(latLng: String, page: Long, useCodeFlag:Boolean): MutableLiveData<Pair<Int, ArrayList<MelvaLio>?>> {
        val liveData = MutableLiveData<Pair<Int, ArrayList<MelvaLio>?>>()
        val c = if(useCodeFlag) nonCoreAppRestClient.getDehaatCentresByCode(latLng,page) else nonCoreAppRestClient.getNearbyDehaatCentres(latLng,page)
        c?.enqueue(object : Callback<ArrayList<MelvaLio>?> {
            override fun onResponse(call: Call<ArrayList<MelvaLio>?>, response: Response<ArrayList<MelvaLio>?>) {
                if (response.code() == 200)
                    liveData.value = Pair(200, response.body())
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<ArrayList<MelvaLio>?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, ArrayList<MelvaLio>())
            }
        }

        )

        return liveData
    }

    /**
     * Fetches getAppConfig. Unlike the list methods, this one keeps whatever body came with any
     * status code.
     */
    fun getUserJson(): MutableLiveData<Pair<Int, JsonElement?>> {
        val liveData = MutableLiveData<Pair<Int, JsonElement?>>()

        nonCoreAppRestClient.getAppConfig()?.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                liveData.value = Pair(response.code(), response.body())
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                liveData.value = Pair(0, null)
                appUtilities.showError(t)
            }
        })

        return liveData
    }

    /**
     * Creates the user from the given JSON. Retrofit only gives a body for 2xx answers, so userId
     * and the stored user change only then. The status is emitted in every case.
     */
    fun registerUser(jsonObject: JsonObject): MutableLiveData<Int?> {
        val liveData = MutableLiveData<Int?>()

        nonCoreAppRestClient.createUser(jsonObject)?.enqueue(object : Callback<User?> {
            override fun onResponse(call: Call<User?>, response: Response<User?>) {
                response.body()?.let {
                    appPreference.userId = it.id
                    appPreference.user = it
                }
                liveData.value = response.code()
            }

            override fun onFailure(call: Call<User?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = 0
            }
        })

        return liveData
    }

    /**
     * SafeApiCall wraps the call into an ApiResponse. The endpoint is chosen by the token-refresh
     * check. Afterwards, fcmUtils records a session start only when the result is
     * ApiResponse.Success; any other result passes false.
     */
    suspend fun postDeviceInfo(
            deviceInfo: JsonObject?
    ) = SafeApiCall.call {
        if (!sessionUtils.needsTokenRefresh("FarmerInfoRepository")) {
            nonCoreAppRestClient.updateUserAddress(deviceInfo)
        } else {
            nonCoreAppRestClient.updateProfileImage(deviceInfo)
        }
    }.also {
        fcmUtils.setSessionStart(it is ApiResponse.Success)
    }

    /**
     * On ApiResponse.Success, the stored user is replaced by the response body, and a Success
     * whose body is null stores null. Other results leave the preference unchanged.
     */
    suspend fun updateUnauthUserData(userData: JsonObject?) = SafeApiCall.call {
        nonCoreAppRestClient.registerUser(userData)
    }.also { response ->
        if(response is ApiResponse.Success) appPreference.user = response.value?.body()
    }


    /**
     * Sends the JSON to createLocation and emits the raw status code, or 0 when no answer came.
     */
    fun sendFeedback(jsonObject: JsonObject): MutableLiveData<Int?> {
        val liveData = MutableLiveData<Int?>()
        nonCoreAppRestClient.createLocation(jsonObject)?.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                liveData.value = response.code()
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                liveData.value = (0)
                appUtilities.showError(t)
            }
        })

        return liveData
    }




    /**
     * Returns the coupon list only on 200; other codes emit (code, null) and a failure emits (0,
     * null).
     */
    fun getCoupons(): MutableLiveData<Pair<Int, ArrayList<Coupon>?>> {
        val liveData = MutableLiveData<Pair<Int, ArrayList<Coupon>?>>()

        nonCoreAppRestClient.getCoupons()?.enqueue(object : Callback<ArrayList<Coupon>?> {
            override fun onResponse(call: Call<ArrayList<Coupon>?>, response: Response<ArrayList<Coupon>?>) {
                if (response.code() == 200)
                    liveData.value = Pair(200, response.body())
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<ArrayList<Coupon>?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = (Pair(0, null))
            }
        })
        return liveData
    }

    /**
     * Pages through inbox messages with the same 200-only body rule as the user pages.
     */
    fun getInboxMessages(page: Int, size: Int): MutableLiveData<Pair<Int, MasterEntity<List<InboxMessage>>?>> {
        val liveData = MutableLiveData<Pair<Int, MasterEntity<List<InboxMessage>>?>>()
        nonCoreAppRestClient.getInboxMessages(page, size)?.enqueue(object : Callback<MasterEntity<List<InboxMessage>>?> {
            override fun onResponse(call: Call<MasterEntity<List<InboxMessage>>?>, response: Response<MasterEntity<List<InboxMessage>>?>) {
                if (response.code() == 200)
                    liveData.value = Pair(response.code(), response.body())
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<MasterEntity<List<InboxMessage>>?>, t: Throwable) {
                liveData.value = (Pair(0, null))
                appUtilities.showError(t)
            }
        })

        return liveData
    }

    /**
     * Sends the JSON to updateCartItem and emits its status. The LiveData type is non-null Int, so
     * 0 stands for no answer.
     */
    fun updateUserProfile(jsonObject: JsonObject): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        nonCoreAppRestClient.updateCartItem(jsonObject)?.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                liveData.value = response.code()
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = (0)
            }
        })

        return liveData
    }

    /**
     * Sends the farmer's chosen crops and keeps the profile the server answers with them, as home
     * reads the farmer's crops from the stored user; the caller reads the status.
     */
    fun addCrops(jsonObject: JsonObject): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        nonCoreAppRestClient.addCrops(jsonObject)?.enqueue(object : Callback<User?> {
            override fun onResponse(call: Call<User?>, response: Response<User?>) {
                // This check uses isSuccessful, so any 2xx stores the returned user, while most
                // other methods here compare against 200 exactly.
                if (response.isSuccessful) response.body()?.let { appPreference.user = it }
                liveData.value = response.code()
            }

            override fun onFailure(call: Call<User?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = (0)
            }
        })

        return liveData
    }

    /**
     * Sends the JSON to updateCommunityPost and emits the status code, or 0 on failure.
     */
    fun updateFcmToken(jsonObject: JsonObject): MutableLiveData<Int?> {
        val liveData = MutableLiveData<Int?>()
        nonCoreAppRestClient.updateCommunityPost(jsonObject)?.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                liveData.value = response.code()
            }


            override fun onFailure(call: Call<Void?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = (0)
            }
        })

        return liveData
    }

    /**
     * On 200, the raw JSON is turned into a User by otherUserConverter. A 200 with a null body
     * sets nothing, so observers wait. Gson's asJsonObject throws if the body is not a JSON
     * object.
     */
    fun fetchUserById(userId: Long): MutableLiveData<Pair<Int, User?>> {
        val liveData = MutableLiveData<Pair<Int, User?>>()
        nonCoreAppRestClient.getUserById(userId)?.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (response.code() == 200){
                    val user = response.body()
                    user?.let {
                        val userJson = it.asJsonObject
                        userJson?.let {
                            liveData.value = Pair(200, otherUserConverter.convert(it))
                        }
                    }
                }

                else
                    liveData.value = Pair(response.code(), null)
            }
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, null)
            }
        })

        return liveData
    }

    /**
     * Uses getCurrentUser without the token check. On 200 it syncs the push token and emits (200,
     * body) even when the body is null; the user is stored only if present.
     */
    fun fetchUserProfile(): MutableLiveData<Pair<Int, User?>> {
        val liveData = MutableLiveData<Pair<Int, User?>>()
        nonCoreAppRestClient.getCurrentUser()?.enqueue(object : Callback<User?> {
            override fun onResponse(call: Call<User?>, response: Response<User?>) {
                if (response.code() == 200){
                    val user = response.body()
                    user?.let {
                        appPreference.user = it
                    }
                        mixpanelUtils.syncPushToken()
                        liveData.value = Pair(200, response.body())
                }
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<User?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, null)
            }
        })

        return liveData
    }

    /**
     * On 200 with a body, it stores both userId and the user and sets the Datadog user to the id
     * and full name, with no email and a "mobile" entry only when a phone number exists.
     * Push-token sync and referral tracking then run on every 200, with or without a body.
     */
    fun fetchLoggedInUser(): MutableLiveData<Pair<Int, User?>> {
        val liveData = MutableLiveData<Pair<Int, User?>>()
        nonCoreAppRestClient.getCurrentUserCall()?.enqueue(object : Callback<User?> {
            override fun onResponse(call: Call<User?>, response: Response<User?>) {
                if (response.code() == 200) {
                    val user = response.body()
                    user?.let {
                        appPreference.userId = it.id
                        appPreference.user = it
                        val map = HashMap<String, String>()
                        it.phoneNumber?.let { number ->
                            map["mobile"] = number
                        }
                        Datadog.setUserInfo(it.id.toString(),it.fullName,null,map)
                    }
                    mixpanelUtils.syncPushToken()
                    mixpanelUtils.trackReferralSource()
                    liveData.value = (Pair(200, response.body()))
                } else
                    liveData.value = (Pair(response.code(), null))
            }

            override fun onFailure(call: Call<User?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = (Pair(0, null))
            }
        })

        return liveData
    }

    /**
     * Fire-and-forget: runs a blocking execute on GlobalScope's IO thread and returns nothing to
     * the caller. Only IOException is caught here. A blank or missing code is logged as an
     * exception and leaves myReferralCode unchanged; a non-200 answer does nothing.
     */
    fun fetchAndSaveReferralCode() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val user = nonCoreAppRestClient.getCurrentUserCall()?.execute()
                if(user?.isSuccessful == true && user.code() == 200){
                        val referralCode: String? = user.body()?.userProfile?.referralCode
                        if(referralCode.isNullOrBlank())
                            firebaseUtils.logException(RuntimeException("Referral Code not found, fetchAndSaveReferralCode()"))
                        else
                            appPreference.myReferralCode = referralCode
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Passes the possibly null phone number unchanged to getUserByPhone and emits (200, body) or
     * (code, null), without storing the user.
     */
    fun fetchUserByMobile(phoneNumber: String?): MutableLiveData<Pair<Int, User?>> {
        val liveData = MutableLiveData<Pair<Int, User?>>()

        nonCoreAppRestClient.getUserByPhone(phoneNumber)?.enqueue(object : Callback<User?> {
            override fun onResponse(call: Call<User?>, response: Response<User?>) {
                if (response.code() == 200)
                    liveData.value = Pair(200, response.body())
                else
                    liveData.value = Pair(response.code(), null)
            }

            override fun onFailure(call: Call<User?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.value = Pair(0, null)
            }
        })

        return liveData
    }
}
