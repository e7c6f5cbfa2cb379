/*
 * Converts a farmer-payment API response into a Resource, with ResponseMapperBase handling the
 * ApiResponse it receives.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.FarmerPayment
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class FarmerPaymentResource(
    networkResponse: ApiResponse<Response<FarmerPayment>>
) : ResponseMapperBase<FarmerPayment, FarmerPayment>(networkResponse) {

    /**
     * Wraps the payment body unchanged as Resource.Success, so no amounts are altered here.
     */
    override suspend fun mapData(data: FarmerPayment): Resource<FarmerPayment> {
        return Resource.Success(data)
    }
}
