/*
 * Supplies the Branch SDK with its network layer: GET and POST requests are built with OkHttp and
 * both go through one shared execute step. That step runs the call synchronously through the
 * Firebase Performance wrapper so it is traced, then wraps the body text and HTTP status in a
 * BranchResponse. Unknown hosts and other I/O failures are thrown as Branch error -113, and
 * timeouts as -111.
 */
package callbacks

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.branch.referral.network.BranchRemoteInterface
import io.branch.referral.network.BranchRemoteInterface.BranchRemoteException
import io.branch.referral.network.BranchRemoteInterface.BranchResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class BranchHttpClient : BranchRemoteInterface() {

    /**
     * One client serves every request, and connect, read and write each give up after 5 seconds,
     * which surfaces as SocketTimeoutException.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder().readTimeout(
        5L,
        TimeUnit.SECONDS,
    )
        .writeTimeout(5L, TimeUnit.SECONDS)
        .connectTimeout(5L, TimeUnit.SECONDS)
        .build()

    @Throws(BranchRemoteException::class)
    private fun execute(request: Request): BranchResponse {
        // Stays (null, 0) when a non-I/O exception is caught.
        var result = BranchResponse(null, 0)
        try {
            // Blocks the calling thread until a response arrives or a timeout fires.
            val response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))
            // Any status, including 4xx or 5xx, is returned rather than thrown, and the body is
            // read fully into a string, or null when absent.
            result = BranchResponse(response.body?.string(), response.code)
        } catch (e: Exception) {
            // Unknown host and timeouts are reported to Branch as error codes
            if (e is UnknownHostException) {
                throw BranchRemoteException(-113)
            }
            if (e is SocketTimeoutException) {
                // SocketTimeoutException is itself an IOException, so this check must come before
                // the generic IOException branch, or timeouts would be reported as -113.
                throw BranchRemoteException(-111)
            }
            // Other I/O failures, such as a refused connection, are reported as no connectivity
            if (e is IOException) {
                throw BranchRemoteException(-113)
            }
        }
        return result
    }

    @Throws(BranchRemoteException::class)
    override fun doRestfulGet(url: String): BranchResponse {
        val request = Request.Builder().url(url).build()
        return execute(request)
    }

    @Throws(BranchRemoteException::class)
    override fun doRestfulPost(url: String, payload: JSONObject): BranchResponse {
        val requestBuilder = Request.Builder().url(url)
        // The JSON object is sent in its compact string form as application/json.
        val requestBody = payload.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        val request = requestBuilder.post(requestBody).build()
        return execute(request)
    }
}
