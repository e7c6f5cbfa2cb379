package networkresult

/**
 * The state of one request as the screens observe it: loading, its data, or its error with the
 * HTTP status (0 when no response came back).
 */
sealed class Resource<out T> {
    class Loading<out T> : Resource<T>()

    data class Success<out T>(val data: T?) : Resource<T>()

    data class Error<out T>(val code: Int, val error: ApiError) : Resource<T>() {
        val message: String
            get() = error.message
    }
}
