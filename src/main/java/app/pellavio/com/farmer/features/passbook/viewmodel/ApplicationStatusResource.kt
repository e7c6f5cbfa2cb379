/*
 * Turns the application-status API response into a Resource, leaving the shared handling to
 * ResponseMapperBase.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.ApplicationStatus
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class ApplicationStatusResource(
    networkResponse: ApiResponse<Response<ApplicationStatus>>
) : ResponseMapperBase<ApplicationStatus, ApplicationStatus>(networkResponse) {

    /**
     * Wraps the parsed body as Resource.Success unchanged, so callers get the same object the
     * client returned.
     */
    override suspend fun mapData(data: ApplicationStatus): Resource<ApplicationStatus> {
        return Resource.Success(data)
    }
}
