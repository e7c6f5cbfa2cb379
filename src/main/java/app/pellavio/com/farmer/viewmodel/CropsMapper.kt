/*
 * Turns a master-data response into the crop list that MasterViewModel publishes through its crops
 * state.
 */
package app.pellavio.com.farmer.viewmodel

import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.rest.response.MasterData
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class CropsMapper(response: ApiResponse<Response<MasterData>>) :
    ResponseMapperBase<MasterData, ArrayList<Crop>>(response) {
    /**
     * Picks the crop field out of MasterData and wraps it unchanged in Success.
     */
    override suspend fun mapData(data: MasterData): Resource<ArrayList<Crop>> {
        return Resource.Success(data.crop)
    }
}
