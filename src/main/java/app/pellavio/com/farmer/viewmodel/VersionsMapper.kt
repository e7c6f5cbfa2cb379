package app.pellavio.com.farmer.viewmodel

import app.pellavio.com.farmer.rest.response.MasterData
import app.pellavio.com.farmer.rest.response.Version
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

/**
 * Takes only the version info out of the master data response. The other fields are not used here.
 */
class VersionsMapper(response: ApiResponse<Response<MasterData>>) :
    ResponseMapperBase<MasterData, Version>(response) {
    override suspend fun mapData(data: MasterData): Resource<Version> {
        return Resource.Success(data.version)
    }
}
