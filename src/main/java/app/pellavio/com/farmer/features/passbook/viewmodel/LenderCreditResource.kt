/*
 * Adapts a Retrofit LenderCreditData response for ResponseMapperBase, with the same type going in
 * and out.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.LenderCreditData
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class LenderCreditResource internal constructor(
    response: ApiResponse<Response<LenderCreditData>>
) : ResponseMapperBase<LenderCreditData, LenderCreditData>(response) {
    /**
     * A parsed LenderCreditData body is wrapped in Resource.Success unchanged; other outcomes are
     * left to the base class.
     */
    override suspend fun mapData(data: LenderCreditData): Resource<LenderCreditData> =
        Resource.Success(data)
}
