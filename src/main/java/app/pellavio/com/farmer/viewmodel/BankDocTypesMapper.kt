/*
 * Turns a master-data response into the list of bank document proof types that MasterViewModel
 * publishes.
 */
package app.pellavio.com.farmer.viewmodel

import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.rest.response.MasterData
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class BankDocTypesMapper(response: ApiResponse<Response<MasterData>>) :
    ResponseMapperBase<MasterData, ArrayList<DocumentProofType>>(response) {
    /**
     * Only bankDocumentTypeDocument is kept, the rest of MasterData is dropped, and the result is
     * always Success.
     */
    override suspend fun mapData(data: MasterData): Resource<ArrayList<DocumentProofType>> {
        return Resource.Success(data.bankDocumentTypeDocument)
    }
}
