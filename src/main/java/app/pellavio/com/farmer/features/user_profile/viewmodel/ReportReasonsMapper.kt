/*
 * Maps the reply used by getReportUserReasons. mapData wraps the list of strings in Success
 * without filtering, sorting or checking whether it is empty.
 */
package app.pellavio.com.farmer.features.user_profile.viewmodel

import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class ReportReasonsMapper(response: ApiResponse<Response<List<String>>>) :
    ResponseMapperBase<List<String>, List<String>>(response) {
    override suspend fun mapData(responseData: List<String>): Resource<List<String>> {
        return Resource.Success(responseData)
    }
}
