/*
 * Sends one-line debug entries to Datadog and Logcat, but only when the Datadog SDK is
 * initialised. Each helper builds a "key = value" message and passes it to log. logError picks the
 * message shape from the exception type, adding the HTTP status and, for Retrofit errors, the
 * request URL.
 */
package app.analytics

import android.app.Activity
import com.apollographql.apollo3.exception.ApolloHttpException
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import retrofit2.HttpException

object EventLogger {

    /**
     * Does nothing unless Datadog is initialised.
     */
    fun log(block: String) {
        if (Datadog.isInitialized()) {
            // A new Logger is built on every call, so each entry carries network info, trace
            // bundling and the sample-app logger name.
            Logger.Builder()
                .setNetworkInfoEnabled(true)
                .setLogcatLogsEnabled(true)
                .setDatadogLogsEnabled(true)
                .setBundleWithTraceEnabled(true)
                .setLoggerName("sample-app")
                .build().run {
                    // Every entry is tagged with the same version_code attribute.
                    this.addAttribute("version_code", 244)
                    d(block)
                }
        }
    }

    /**
     * errorMessage is read only in the HttpException branch. The Apollo branch declares its own
     * local with that name, and the fallback branch logs the throwable's toString.
     */
    fun logError(throwable: Throwable, errorMessage :String? = null){
        when (throwable) {
            is ApolloHttpException -> {
                val code = throwable.statusCode
                // Falls back to the response body if reading the message throws.
                val errorMessage =
                    try {
                        throwable.message.toString()
                    } catch (e: Exception) {
                        throwable.body?.readUtf8()
                    }
                log("eventType = ApolloHttpException, code = $code errorMessage = $errorMessage")
            }
            is HttpException -> {
                val code = throwable.code()
                // A caller message that is null, empty or exactly "Unknown error" is replaced by
                // throwable.response()?.message(), which may itself be null.
                val errorMessage = if(errorMessage.isNullOrEmpty() || errorMessage == "Unknown error")
                    throwable.response()?.message()
                else errorMessage
                // This is null when there is no response, and it is then logged as the text null.
                val url = throwable.response()?.raw()?.request?.url?.toString()
                log("eventType = HttpException, url = $url, code = $code, errorMessage = $errorMessage")
            }
            else -> log(
                "eventType = Exception, errorMessage = $throwable"
            )
        }
    }

    fun logFcmTokenException(exception: Exception) {
        // A null message or cause is written as null.
        log("eventType = FcmTokenException , errorMessage = ${exception.message} , cause = ${exception.cause}")
    }

    fun logFcmTokenFailure(exception: Exception) {
        log("eventType = FcmTokenFailure , errorMessage = ${exception.message} , cause = ${exception.cause}")
    }

    fun logPreSignedUrlFailure(fileName: String) {
        log("eventType = PreSignedUrlGenerationFailed for fileName = $fileName")
    }

    fun logInvalidVideoUrl(url: String) {
        log("eventType = InvalidVideoUrl , url = $url")
    }

    fun logKeycloakLogoutFailure(exception: Exception) {
        // Unlike the FCM helpers, this logs the exception's toString, which includes its class
        // name.
        log("eventType = KeycloakLogoutFailed with errorMessage = $exception , cause = ${exception.cause}")
    }

    fun logOtpValidationTime(startTime: Long) {
        // Integer division truncates, so a start time 2,900 ms ago logs time = 2 seconds.
        log("eventType = OtpValidationTime, time = ${(System.currentTimeMillis() - startTime) / 1000} seconds")
    }

    fun logOtpVerificationFailure(exception: Exception) {
        log("eventType = OtpVerificationFailed, errorMessage = $exception , cause = ${exception.cause}")
    }

    fun logRefreshTokenFailure(refreshToken: String, exception: Exception) {
        // The token itself is never written to the remote log
        log("eventType = RefreshTokenFailed , refreshToken = [redacted] , errorMessage = $exception , cause = ${exception.cause}")

    }

    /**
     * A null activity makes screenName print as null.
     */
    fun logSessionExpired(activity: Activity?, refreshToken: String?) {
        // The token itself is never written to the remote log
        log("eventType = SessionExpired , screenName = ${activity?.localClassName} , refreshToken = [redacted]")
    }
}
