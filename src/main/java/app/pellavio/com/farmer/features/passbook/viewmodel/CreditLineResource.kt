/*
 * Maps the credit-line API response to a Resource through ResponseMapperBase.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.CreditLine
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class CreditLineResource(
    networkResponse: ApiResponse<Response<CreditLine>>
) : ResponseMapperBase<CreditLine, CreditLine>(networkResponse) {

    /**
     * The body is wrapped unchanged as Resource.Success, with no filtering or conversion.
     */
    override suspend fun mapData(data: CreditLine): Resource<CreditLine> {
        return Resource.Success(data)
    }
}
