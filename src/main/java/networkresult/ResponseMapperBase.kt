/*
 * Retrofit counterpart of ResponseMapper: converts an ApiResponse that wraps a Retrofit Response
 * into a Resource. A present body goes to the subclass's mapData. Otherwise the error body's
 * detail text, or a fixed fallback, becomes Resource.Error.
 */
package networkresult

import networkresult.ErrorAction.NoAction
import networkresult.ErrorStyle.DefaultStyle
import okhttp3.ResponseBody
import retrofit2.Response

abstract class ResponseMapperBase<DataType, ViewType>(
    private val response: ApiResponse<Response<DataType>>
) {
    abstract suspend fun mapData(data: DataType): Resource<ViewType>

    suspend fun toUiState(): Resource<ViewType> {
        return when (response) {
            is ApiResponse.GenericError -> {
                val message = extractErrorDetail( response.errorMessage.toString())
                Resource.Error(response.code, ApiError(message, DefaultStyle(), NoAction()))
            }

            is ApiResponse.NetworkError ->{
                // Unlike the Apollo mapper, a network failure here says "No internet connection".
                Resource.Error(0, ApiError("No internet connection", DefaultStyle(), NoAction()))
            }
            is ApiResponse.Success -> {
                val dataFromResponse = response.value

                // body() is called twice. The !! relies on it returning non-null again on the second
                // call.
                if (dataFromResponse?.body() != null) {
                    val data = dataFromResponse.body()
                    mapData(data!!)
                } else {
                    // The error code used below is ApiResponse.Success.code, not the Retrofit
                    // response's own status.
                    val errorBody = dataFromResponse?.errorBody()
                    if (errorBody != null) {
                        val detailMessage = extractErrorDetail(errorBody.extractErrorBody())
                        Resource.Error(response.code, ApiError(detailMessage, DefaultStyle(), NoAction()))
                    }else{
                        Resource.Error(response.code, ApiError("Network data is null", DefaultStyle(), NoAction()))
                    }
                }
            }
        }
    }


    /**
     * string() consumes the body stream, so the body can be read only once. If reading throws, the
     * text "Unknown error" is not a JSON object, and extractErrorDetail then yields empty text.
     */
    private fun ResponseBody?.extractErrorBody(): String? {
        return try {
            this?.string()
        } catch (e: Exception) {
            "Unknown error"
        }
    }

}
