package app.pellavio.com.farmer.features.user_profile.viewmodel

import com.google.gson.JsonElement
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

/**
 * Wraps the response body in Success unchanged.
 */
class DeviceInfoMapper(response: ApiResponse<Response<JsonElement?>>) :
    ResponseMapperBase<JsonElement?, JsonElement?>(response) {
    /**
     * Only called with a body; a response without one becomes an error in ResponseMapperBase.
     */
    override suspend fun mapData(responseData: JsonElement?): Resource<JsonElement?> {
        return Resource.Success(responseData)
    }
}
