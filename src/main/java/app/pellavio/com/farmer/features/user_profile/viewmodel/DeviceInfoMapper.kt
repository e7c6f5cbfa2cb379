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
     * A null JsonElement still becomes Success(null), not an error.
     */
    override suspend fun mapData(responseData: JsonElement?): Resource<JsonElement?> {
        return Resource.Success(responseData)
    }
}
