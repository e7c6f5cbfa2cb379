/*
 * Converts the connected-entities API response into a Resource, with ResponseMapperBase handling
 * the ApiResponse it receives.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.ExtensionAgentResponse
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class ExtensionAgentResource(
    networkResponse: ApiResponse<Response<ExtensionAgentResponse>>
) : ResponseMapperBase<ExtensionAgentResponse, ExtensionAgentResponse>(networkResponse) {

    /**
     * Returns the body as Resource.Success without change, so any shaping of the agent list is
     * left to the caller.
     */
    override suspend fun mapData(data: ExtensionAgentResponse): Resource<ExtensionAgentResponse> {
        return Resource.Success(data)
    }
}
