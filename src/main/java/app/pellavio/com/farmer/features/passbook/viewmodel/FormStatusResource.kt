/*
 * Adapts a Retrofit FormStatus response for ResponseMapperBase, with the same type going in and
 * out.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.FormStatus
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class FormStatusResource internal constructor(
    response: ApiResponse<Response<FormStatus>>
) : ResponseMapperBase<FormStatus, FormStatus>(response) {
    /**
     * A parsed FormStatus body is wrapped in Resource.Success as is; other outcomes are left to
     * the base class.
     */
    override suspend fun mapData(data: FormStatus): Resource<FormStatus> =
        Resource.Success(data)
}
