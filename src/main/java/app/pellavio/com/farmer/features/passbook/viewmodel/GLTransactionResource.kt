/*
 * Adapts the paged transaction response, a MasterEntity wrapping an ArrayList of Collection, for
 * ResponseMapperBase without changing its type.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.Collection
import app.pellavio.com.farmer.rest.response.MasterEntity
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class GLTransactionResource internal constructor(
    response: ApiResponse<Response<MasterEntity<ArrayList<Collection>>>>
) : ResponseMapperBase<MasterEntity<ArrayList<Collection>>, MasterEntity<ArrayList<Collection>>>(response) {
    /**
     * The whole MasterEntity, with any paging fields it carries, becomes the Success value; the
     * list is not filtered or reordered.
     */
    override suspend fun mapData(data: MasterEntity<ArrayList<Collection>>): Resource<MasterEntity<ArrayList<Collection>>> =
        Resource.Success(data)
}
