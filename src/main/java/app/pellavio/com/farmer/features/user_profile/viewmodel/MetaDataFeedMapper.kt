/*
 * Maps getMetaDataFeed's reply through ResponseMapperBase. mapData returns the list of Results as
 * Success exactly as received, so an empty list stays an empty Success.
 */
package app.pellavio.com.farmer.features.user_profile.viewmodel

import app.pellavio.com.farmer.rest.response.Results
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class MetaDataFeedMapper(response: ApiResponse<Response<List<Results>>>) :
    ResponseMapperBase<List<Results>, List<Results>>(response) {
    override suspend fun mapData(responseData: List<Results>): Resource<List<Results>> {
        return Resource.Success(responseData)
    }
}
