package networkresult

import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs a REST call and wraps its outcome in an ApiResponse. A null result (no client) and an
 * I/O failure are a NetworkError; an HTTP status thrown by the call is a GenericError. A Retrofit
 * Response is a Success carrying its status; ResponseMapperBase tells body from error body.
 */
suspend fun <T> safeApiCall(block: suspend () -> T?): ApiResponse<T> {
    return try {
        val value = block()
        when (value) {
            null -> ApiResponse.NetworkError
            // A Retrofit answer keeps its status, error statuses included.
            is Response<*> -> ApiResponse.Success(value, value.code())
            else -> ApiResponse.Success(value)
        }
    } catch (e: HttpException) {
        ApiResponse.GenericError(e.code(), e.response()?.errorBody()?.string())
    } catch (e: SocketTimeoutException) {
        ApiResponse.GenericError(408, "Network timeout")
    } catch (e: IOException) {
        ApiResponse.NetworkError
    }
}

object SafeApiCall {
    suspend operator fun <T> invoke(block: suspend () -> T?): ApiResponse<T> = safeApiCall(block)

    suspend fun <T> call(block: suspend () -> T?): ApiResponse<T> = safeApiCall(block)

    suspend fun <T> execute(block: suspend () -> T?): ApiResponse<T> = safeApiCall(block)
}
