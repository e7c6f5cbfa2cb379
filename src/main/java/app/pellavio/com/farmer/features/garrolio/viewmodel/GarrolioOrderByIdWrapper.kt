package app.pellavio.com.farmer.features.garrolio.viewmodel

import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response as s_2

class GarrolioOrderByIdWrapper(
    response: ApiResponse<s_2<GarrolioOrder>>
) : ResponseMapperBase<GarrolioOrder, GarrolioOrder>(response) {

    /**
     * Wraps the fetched order in Success unchanged; no field is checked or altered here.
     */
    override suspend fun mapData(data: GarrolioOrder): Resource<GarrolioOrder> {
        return Resource.Success(data)
    }
}
