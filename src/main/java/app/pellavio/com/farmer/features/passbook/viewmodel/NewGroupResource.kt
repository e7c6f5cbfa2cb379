/*
 * Maps the new-farmer-group API response to a Resource through ResponseMapperBase.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.NewGroup
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class NewGroupResource(
    networkResponse: ApiResponse<Response<NewGroup>>
) : ResponseMapperBase<NewGroup, NewGroup>(networkResponse) {

    /**
     * The group object passes through unchanged as Resource.Success.
     */
    override suspend fun mapData(entity: NewGroup): Resource<NewGroup> {
        return Resource.Success(entity)
    }
}
