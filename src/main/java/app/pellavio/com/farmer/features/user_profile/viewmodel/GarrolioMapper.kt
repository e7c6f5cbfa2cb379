/*
 * Turns the reply to getGarrolioAvailability into a Resource. ResponseMapperBase receives the
 * wrapped response, and mapData hands the body on as Success with no checks or conversion.
 */
package app.pellavio.com.farmer.features.user_profile.viewmodel

import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class GarrolioMapper(response: ApiResponse<Response<Garrolio?>>) :
    ResponseMapperBase<Garrolio?, Garrolio?>(response) {
    /**
     * A null Garrolio still becomes Success(null), not an error.
     */
    override suspend fun mapData(responseData: Garrolio?): Resource<Garrolio?> {
        return Resource.Success(responseData)
    }
}
