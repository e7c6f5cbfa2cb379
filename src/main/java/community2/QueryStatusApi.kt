/*
 * Retrofit service with one suspend GET that returns the raw Response wrapping a list of
 * QueryStatus.
 */
package community2

import app.pellavio.com.farmer.features.community.data.QueryStatus
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.GET

interface QueryStatusApi {
    @GET("/tickets/v1/query_status")
    suspend fun getQueryStatus(): Response<ArrayList<QueryStatus>>
}
