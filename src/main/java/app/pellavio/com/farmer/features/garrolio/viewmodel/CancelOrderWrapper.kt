/*
 * Adapts the response of the order-update call in OrderViewModel.cancelOrder into a Resource; the
 * updated GarrolioOrder payload passes through mapData unchanged as Resource.Success.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class CancelOrderWrapper(
    response: ApiResponse<Response<GarrolioOrder>>
) : ResponseMapperBase<GarrolioOrder, GarrolioOrder>(response) {

    override suspend fun mapData(data: GarrolioOrder): Resource<GarrolioOrder> {
        return Resource.Success(data)
    }
}
