/*
 * Adapts a Retrofit TotalPurchaseRepayment response for ResponseMapperBase, with the same type
 * going in and out.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.TotalPurchaseRepayment
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class TotalPurchaseRepaymentResource internal constructor(
    response: ApiResponse<Response<TotalPurchaseRepayment>>
) : ResponseMapperBase<TotalPurchaseRepayment, TotalPurchaseRepayment>(response) {
    /**
     * A parsed TotalPurchaseRepayment body is wrapped in Resource.Success unchanged; other
     * outcomes are left to the base class.
     */
    override suspend fun mapData(data: TotalPurchaseRepayment): Resource<TotalPurchaseRepayment> =
        Resource.Success(data)
}
