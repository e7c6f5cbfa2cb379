/*
 * Adapts the aggregated-amount API response into a Resource by way of ResponseMapperBase.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.AggregatedAmount
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class AggregatedAmountResource(
    networkResponse: ApiResponse<Response<AggregatedAmount>>
) : ResponseMapperBase<AggregatedAmount, AggregatedAmount>(networkResponse) {

    /**
     * Passes the body through unchanged as Resource.Success; no field is transformed or checked in
     * this layer.
     */
    override suspend fun mapData(data: AggregatedAmount): Resource<AggregatedAmount> {
        return Resource.Success(data)
    }
}
