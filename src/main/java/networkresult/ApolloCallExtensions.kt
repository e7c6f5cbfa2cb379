/*
 * Runs an Apollo GraphQL call under a 100-second coroutine timeout and turns its outcome into an
 * ApiResponse. A normal return becomes Success with the default code of 200. Any ApolloException
 * is printed, logged through EventLogger, and then sorted by subtype into GenericError or
 * NetworkError. extractErrorMessage supplies the text for HTTP failures.
 */
package networkresult

import app.analytics.EventLogger
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.withTimeout
import network.NetworkErrorMatcher
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun <T> safeApolloApiCall(block: suspend () -> T): ApiResponse<T> {
    return try {
        withTimeout(100000L) {
            ApiResponse.Success(block())
        }
    } catch (e: ApolloException) {
        e.printStackTrace()
        EventLogger.logError(e)
        when (e) {
            is ApolloHttpException -> {
                ApiResponse.GenericError(e.statusCode, extractErrorMessage(e))
            }

            is ApolloNetworkException-> {
                // Network failures are split by cause: a socket timeout becomes 408, an unknown
                // host becomes 502 only when NetworkErrorMatcher accepts the message, and anything
                // else becomes NetworkError.
                when (e.cause) {
                    is SocketTimeoutException -> ApiResponse.GenericError(408,
                        "Network timeout")
                    is UnknownHostException -> if ( e.message?.let {
                            NetworkErrorMatcher.isUnresolvedHostError(
                                it
                            )
                        } == true
                    ){
                        ApiResponse.GenericError(502,
                            "Check network connection.")
                    }else{
                        ApiResponse.NetworkError
                    }

                    else -> {
                        ApiResponse.NetworkError
                    }
                }
            }

            else -> ApiResponse.GenericError(0, "Unknown network error")
        }
    }
}

private fun extractErrorMessage(e: ApolloHttpException): String {
    return try {
        // Falls back to "Unknown error" if reading the message throws; a null message becomes the
        // text "null".
        e.message.toString()
    } catch (ex: Exception) {
        "Unknown error"
    }
}
