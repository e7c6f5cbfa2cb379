/*
 * Adapts the POS order list response from OrderViewModel.getPosOrders. The MasterEntity envelope
 * is kept whole in Resource.Success rather than unwrapped to its list, so observers read the
 * orders through it.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import app.pellavio.com.farmer.features.order.data.POSOrder
import app.pellavio.com.farmer.rest.response.MasterEntity
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class PosOrdersWrapper(
    response: ApiResponse<Response<MasterEntity<List<POSOrder>>>>
) : ResponseMapperBase<MasterEntity<List<POSOrder>>, MasterEntity<List<POSOrder>>>(response) {

    override suspend fun mapData(data: MasterEntity<List<POSOrder>>): Resource<MasterEntity<List<POSOrder>>> {
        return Resource.Success(data)
    }
}
