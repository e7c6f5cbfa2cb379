/*
 * Adapts the paged repayment response, a MasterEntity wrapping an ArrayList of Repayment, for
 * ResponseMapperBase without changing its type.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.Repayment
import app.pellavio.com.farmer.rest.response.MasterEntity
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class RepaymentResource internal constructor(
    response: ApiResponse<Response<MasterEntity<ArrayList<Repayment>>>>
) : ResponseMapperBase<MasterEntity<ArrayList<Repayment>>, MasterEntity<ArrayList<Repayment>>>(response) {
    /**
     * The whole MasterEntity, with any paging fields it carries, becomes the Success value; the
     * list is not filtered or reordered.
     */
    override suspend fun mapData(data: MasterEntity<ArrayList<Repayment>>): Resource<MasterEntity<ArrayList<Repayment>>> =
        Resource.Success(data)
}
