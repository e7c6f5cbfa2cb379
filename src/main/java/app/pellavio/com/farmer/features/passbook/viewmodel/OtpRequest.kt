/*
 * Wraps the OTP generation REST call, with a caller-built JSON body, as a suspend function.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.OtpResponse
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * The same JsonObject instance is handed to generateOtp at invoke time, so edits made to it after
 * construction are what the call receives.
 */
class OtpRequest(private val model : PassbookViewModel, private val body : JsonObject) : suspend () -> Response<OtpResponse> {
    override suspend fun invoke() = model.restClient.generateOtp(body)
}
