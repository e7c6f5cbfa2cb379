/*
 * Adapts a Retrofit Collection response for ResponseMapperBase, with the same type going in and
 * out.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.Collection
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class CollectionResource internal constructor(
    response: ApiResponse<Response<Collection>>
) : ResponseMapperBase<Collection, Collection>(response) {
    /**
     * A parsed Collection body is wrapped in Resource.Success as is; other outcomes are left to
     * the base class.
     */
    override suspend fun mapData(data: Collection): Resource<Collection> =
        Resource.Success(data)
}
