/*
 * Wraps the paged list response from OrderViewModel.getGarrolioOrders for ResponseMapperBase.
 * mapData keeps the whole MasterEntity, not just its list, so observers still get whatever else
 * MasterEntity carries alongside the orders.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.pellavio.com.farmer.rest.response.MasterEntity
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class GarrolioOrdersWrapper(
    response: ApiResponse<Response<MasterEntity<List<GarrolioOrder>>>>
) : ResponseMapperBase<MasterEntity<List<GarrolioOrder>>, MasterEntity<List<GarrolioOrder>>>(response) {

    override suspend fun mapData(data: MasterEntity<List<GarrolioOrder>>): Resource<MasterEntity<List<GarrolioOrder>>> {
        return Resource.Success(data)
    }
}
