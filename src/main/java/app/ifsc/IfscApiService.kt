/*
 * Retrofit service that looks up bank details for an IFSC code placed in the request path.
 */
package app.ifsc

import app.pellavio.com.farmer.features.digi_locker.data.Razorpay
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface IfscApiService {
    /**
     * Asks the server for an uncompressed response body.
     */
    @Headers("Accept-Encoding: identity")
    @GET("/{ifsc_code}")
    suspend fun fetchBankByIfsc(
        @Path("ifsc_code") ifscCode: String
    ): Response<Razorpay>?
}
