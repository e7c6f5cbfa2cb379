/*
 * Adapts the POS order detail response fetched by OrderViewModel.getPosOrderById; mapData returns
 * the POSOrder unchanged inside Resource.Success.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import app.pellavio.com.farmer.features.order.data.POSOrder
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class PosOrderByIdWrapper(
    response: ApiResponse<Response<POSOrder>>
) : ResponseMapperBase<POSOrder, POSOrder>(response) {

    override suspend fun mapData(data: POSOrder): Resource<POSOrder> {
        return Resource.Success(data)
    }
}
