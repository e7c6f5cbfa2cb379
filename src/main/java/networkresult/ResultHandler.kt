package networkresult

import retrofit2.Response

/**
 * Maps a call's ApiResponse to a Resource, handing a present body on unchanged as Success; errors
 * are mapped as ResponseMapperBase does.
 */
abstract class ResultHandler<T>(response: ApiResponse<Response<T>>) : ResponseMapperBase<T, T>(response) {
    override suspend fun mapData(data: T): Resource<T> = Resource.Success(data)
}
