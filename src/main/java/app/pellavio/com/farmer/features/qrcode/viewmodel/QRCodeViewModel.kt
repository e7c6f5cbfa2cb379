/*
 * Runs two network calls: submitting a batch of codes as JSON and validating a single code. Each
 * call returns LiveData that holds Loading at once and later the mapped outcome. Each call creates
 * a fresh LiveData and launches a coroutine in viewModelScope that asks the repository. A private
 * ResponseMapperBase subclass then turns the ApiResponse into a Resource through toUiState.
 * scannedCodes and isBusy are public state kept across calls for the screen, and nothing here
 * reads or writes them.
 */
package app.pellavio.com.farmer.features.qrcode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import retrofit2.Response
import app.pellavio.com.farmer.features.qrcode.data.QRCodeValidationResponse
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import qrcode.QRCodeRepository

class QRCodeViewModel(private val qrCodeRepository: QRCodeRepository) : ViewModel() {
    /**
     * Being a set, adding a code already scanned leaves it unchanged; contents live as long as the
     * ViewModel, across configuration changes.
     */
    val scannedCodes = hashSetOf<String>()
    var isBusy = false;

    /**
     * Each call returns a new LiveData and starts a separate request, so callers must observe the
     * instance returned here.
     */
    fun submitQRCodes(jsonObject: JsonObject): LiveData<Resource<JsonElement>> {
        val liveData = MutableLiveData<Resource<JsonElement>>()
        // Set before launching, so the returned LiveData already holds Loading when the caller
        // starts observing.
        liveData.value = Resource.Loading()
        viewModelScope.launch {
            val response = qrCodeRepository.submitQRCodes(jsonObject)
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            liveData.value = SubmitResultMapper(response).toUiState()
        }
        return liveData
    }

    private class SubmitResultMapper(response: ApiResponse<Response<JsonElement>>) :
        ResponseMapperBase<JsonElement, JsonElement>(response) {
        /**
         * Passes the body through unchanged, wrapped as Success.
         */
        override suspend fun mapData(data: JsonElement): Resource<JsonElement> {
            return Resource.Success(data)
        }
    }

    fun validateQRCode(qrCode: String): LiveData<Resource<QRCodeValidationResponse>> {
        val liveData = MutableLiveData<Resource<QRCodeValidationResponse>>()
        liveData.value = Resource.Loading()
        viewModelScope.launch {
            val response = qrCodeRepository.validateQRCode(qrCode)
            val mapper = ValidateResultMapper(response)
            liveData.value = mapper.toUiState()
        }
        return liveData
    }

    private class ValidateResultMapper(response: ApiResponse<Response<QRCodeValidationResponse>>):
            ResponseMapperBase<QRCodeValidationResponse,QRCodeValidationResponse>(response){
                override suspend fun mapData(data: QRCodeValidationResponse): Resource<QRCodeValidationResponse> {
                    return Resource.Success(data)
                }
    }
}
