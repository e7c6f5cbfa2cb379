/*
 * Gives the delete call's Void-bodied response a UI state, which the view model publishes as its
 * delete result.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

/** Delete bank account — maps a [Void] body. */
class DeleteAccountMapper(
    response: ApiResponse<Response<Void>>,
) : ResponseMapperBase<Void, Void>(response) {

    override suspend fun mapData(v: Void): Resource<Void> =
        Resource.Success(v)
}
