/*
 * Maps the reply of blockUser's request to a Resource. The body type is Void?, so mapData can only
 * pass null on as Success.
 */
package app.pellavio.com.farmer.features.user_profile.viewmodel

import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class BlockUserMapper(response: ApiResponse<Response<Void?>>) :
    ResponseMapperBase<Void?, Void?>(response) {
    override suspend fun mapData(responseData: Void?): Resource<Void?> {
        return Resource.Success(responseData)
    }
}
