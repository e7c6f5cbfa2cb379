/*
 * Supplies the mapData step for OTP responses passed to ResponseMapperBase: the OtpResponse body
 * becomes a Resource.Success as it is, so input and output types match.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.OtpResponse
import retrofit2.Response
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase

class OtpResultMapper(
    response: ApiResponse<Response<OtpResponse>>
) : ResponseMapperBase<OtpResponse, OtpResponse>(response) {

    /**
     * The body is returned unchanged.
     */
    override suspend fun mapData(originalData: OtpResponse): Resource<OtpResponse> {
        return Resource.Success(originalData)
    }
}
