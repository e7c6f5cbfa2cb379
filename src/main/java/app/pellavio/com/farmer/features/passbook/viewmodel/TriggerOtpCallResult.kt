/*
 * Invoking an instance sends its stored JSON request through the view model's
 * restClient.triggerOtpIvr and returns the Retrofit response as it is.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.OtpResponse
import com.google.gson.JsonObject
import retrofit2.Response

class TriggerOtpCallResult(
    private val model: PassbookViewModel,
    private val request: JsonObject
) {
    suspend operator fun invoke(): Response<OtpResponse> {
        return model.restClient.triggerOtpIvr(request)
    }
}
