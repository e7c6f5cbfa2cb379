/*
 * Maps the reply of updateUnauthUserProfile. mapData wraps the returned User in Success unchanged,
 * and that value then replaces Loading in mutableUserState.
 */
package app.pellavio.com.farmer.features.user_profile.viewmodel

import app.pellavio.com.farmer.features.user_profile.data.User
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class UpdateUserProfileMapper(response: ApiResponse<Response<User>>) :
    ResponseMapperBase<User, User>(response) {
    override suspend fun mapData(responseData: User): Resource<User> {
        return Resource.Success(responseData)
    }
}
