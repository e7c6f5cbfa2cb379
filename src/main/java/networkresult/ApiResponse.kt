/*
 * Network call result: a value with a status code, an error code with an optional message, or a
 * connectivity failure.
 */
package networkresult

sealed class ApiResponse<out T> {
        data class Success<out T>(val value: T, val code: Int = 200) : ApiResponse<T>()
        data class GenericError(val code: Int = 0, val errorMessage:String? = null) : ApiResponse<Nothing>()
        object NetworkError : ApiResponse<Nothing>()
}
