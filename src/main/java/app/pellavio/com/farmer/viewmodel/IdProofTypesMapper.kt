/*
 * Turns a master-data response into the list of identity document proof types for
 * MasterViewModel's idProofTypesState.
 */
package app.pellavio.com.farmer.viewmodel

import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.rest.response.MasterData
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class IdProofTypesMapper(response: ApiResponse<Response<MasterData>>) :
    ResponseMapperBase<MasterData, ArrayList<DocumentProofType>>(response) {
    /**
     * Keeps only identityDocumentProofType; the same MasterData shape also feeds the bank, crop
     * and version mappers.
     */
    override suspend fun mapData(data: MasterData): Resource<ArrayList<DocumentProofType>> {
        return Resource.Success(data.identityDocumentProofType)
    }
}
