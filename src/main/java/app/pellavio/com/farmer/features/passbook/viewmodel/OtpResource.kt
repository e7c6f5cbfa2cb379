/*
 * Converts the OTP generation response into a Resource by way of ResponseMapperBase.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.OtpResponse
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class OtpResource(
    networkResponse: ApiResponse<Response<OtpResponse>>
) : ResponseMapperBase<OtpResponse, OtpResponse>(networkResponse) {

    /**
     * Returns the OTP body as Resource.Success without change.
     */
    override suspend fun mapData(data: OtpResponse): Resource<OtpResponse> {
        return Resource.Success(data)
    }
}
