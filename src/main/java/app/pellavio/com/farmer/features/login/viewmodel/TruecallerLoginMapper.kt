/*
 * Maps a successful Truecaller login body into a UI resource without changing it. The view model
 * calls toUiState, inherited from ResponseMapperBase, to get the resource it publishes.
 */
package app.pellavio.com.farmer.features.login.viewmodel

import app.pellavio.com.farmer.features.login.data.TruecallerLoginResponse
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

internal class TruecallerLoginMapper(response: ApiResponse<Response<TruecallerLoginResponse>>) :
    ResponseMapperBase<TruecallerLoginResponse, TruecallerLoginResponse>(response) {
    /**
     * The response body is passed through unchanged, wrapped in Resource.Success.
     */
    override suspend fun mapData(data: TruecallerLoginResponse): Resource<TruecallerLoginResponse> {
        return Resource.Success(data)
    }
}
