/*
 * Exposes two suspend calls, one to submit insurance QR codes and one to validate a single code,
 * and passes each through safeApiCall, which wraps the raw Retrofit Response in an ApiResponse.
 */
package qrcode

import app.pellavio.com.farmer.features.qrcode.data.QRCodeValidationResponse
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.network2.FarmerRestClient
import networkresult.ApiResponse
import networkresult.safeApiCall
import retrofit2.Response

class QRCodeRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
) {

    /**
     * The scanned codes go out through submitInsuranceQr; safeApiCall wraps its outcome in an ApiResponse.
     */
    suspend fun submitQRCodes(request: JsonObject): ApiResponse<Response<JsonElement>> {
        return safeApiCall {
            nonCoreAppRestClient.submitInsuranceQr(request)
        }
    }

    /**
     * The scanned string goes to validateQrCode unchanged, and callers read
     * QRCodeValidationResponse from the wrapped Response.
     */
    suspend fun validateQRCode(qrCode: String): ApiResponse<Response<QRCodeValidationResponse>> {
        return safeApiCall {
            nonCoreAppRestClient.validateQrCode(qrCode = qrCode)
        }
    }
}
