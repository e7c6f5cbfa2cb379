/*
 * Fetches master data from the REST client by passing comma-separated category keys, with each
 * call wrapped in safeApiCall so callers receive an ApiResponse. On success, the crop fetch saves
 * crops to the local database and an in-memory cache and replaces the land units, and the version
 * fetch writes its thresholds to preferences. The other fetches return the response unchanged.
 */
package app.repository.master

import networkresult.ApiResponse
import networkresult.safeApiCall
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.features.crop.data.CropDao
import app.pellavio.com.farmer.features.garrolio.data.FeedOrderData
import app.pellavio.com.farmer.rest.response.MasterData
import app.pellavio.com.farmer.utilities.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.landinfo.LandInfoSource
import app.network2.FarmerRestClient
import retrofit2.Response

class MasterRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appPreference: AppPreferences,
    private val cropDao: CropDao,
    private val landDao: LandInfoSource
) {

    suspend fun getCrops(): ApiResponse<Response<MasterData>> =
        safeApiCall { nonCoreAppRestClient.getMasterData("crop,land_unit") }.also {
            // Side effects run only for a success with a non-null body, and `also` still returns
            // the original response to the caller.
            if (it is ApiResponse.Success) {
                it.value?.body()?.let { data ->
                    appPreference.cropsLastUpdatedAt = System.currentTimeMillis()
                    // Refresh the local crop and land unit caches in the background
                    CoroutineScope(Dispatchers.IO).launch {
                        cropDao.insert(data.crop)
                        Farmer.instance.cacheCrops(data.crop)

                        // Land units are cleared before insertAll, so the store holds only the
                        // latest server list, while crops are inserted without clearing.
                        landDao.clear()
                        landDao.insertAll(data.landUnit)
                    }
                }
            }
        }

    suspend fun getVersions(): ApiResponse<Response<MasterData>> =
        safeApiCall { nonCoreAppRestClient.getMasterData("android_version") }.also {
            if (it is ApiResponse.Success) {
                it.value?.body()?.let { data ->
                    data.version.let { versionData ->
                        appPreference.currentVersion = versionData.currentVersion
                        appPreference.minSupportedVersion = versionData.minSupportedVersion
                        appPreference.garrolioMinSupportedVersion =
                            versionData.garrolioMinVersion
                        appPreference.maxDaysForImmediateUpdate =
                            versionData.maxDaysForImmediateUpdate
                    }
                }
            }
        }

    suspend fun getBankDocTypes(): ApiResponse<Response<MasterData>> =
        safeApiCall { nonCoreAppRestClient.getMasterData("bank_document_type") }

    suspend fun getFeedOrder(): ApiResponse<Response<FeedOrderData>> =
        safeApiCall { nonCoreAppRestClient.getFeedOrder("HYP,NON_HYP,NON_HYP_WITHOUT_DC") }

    suspend fun getIdProofTypes(): ApiResponse<Response<MasterData>> =
        safeApiCall { nonCoreAppRestClient.getMasterData("identity_proof_type") }
}
