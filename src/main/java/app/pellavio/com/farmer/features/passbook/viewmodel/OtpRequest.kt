package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.OtpResponse
import com.google.gson.JsonObject as l_2
import retrofit2.Response as ApiErrorResponse

/**
 * body is sent exactly as given, so the caller must set its fields.
 */
class OtpRequest(private val model : PassbookViewModel, private val body : l_2) : suspend () -> ApiErrorResponse<OtpResponse> {
    override suspend fun invoke() = model.restClient.generateOtp(body)
}
