/*
 * Looks up bank details for an IFSC code and publishes each stage as a Resource on LiveData.
 * getBankData posts Loading, runs the request in viewModelScope, then passes the response to
 * BankDataMapper, whose mapData wraps the Razorpay body unchanged as Success.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ifsc.IfscApiService
import app.pellavio.com.farmer.features.digi_locker.data.Razorpay
import kotlinx.coroutines.launch
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.SafeApiCall
import retrofit2.Response

class RazorpayViewModel(private val appRestClient: IfscApiService) : ViewModel() {

    /**
     * Only this class writes it; observers get the read-only view through getBankDataLiveData.
     */
    private val _bankData = MutableLiveData<Resource<Razorpay>>()
    fun getBankDataLiveData(): LiveData<Resource<Razorpay>> = _bankData

    /**
     * Function to fetch bank(Razorpay) data through API call.
     */
    fun getBankData(ifscCode: String) {
        // Set before the coroutine starts so observers see Loading first; viewModelScope runs on
        // the main thread, so direct value assignment is allowed here and below.
        _bankData.value = Resource.Loading()
        viewModelScope.launch {
            // Earlier requests are not cancelled, so the response that arrives last sets the final
            // value.
            val response = SafeApiCall.call { appRestClient.fetchBankByIfsc(ifscCode) }
            _bankData.value = BankDataMapper(response).toUiState()
        }
    }

    /**
     * Mapper class to handle Bank details response
     */
    private class BankDataMapper(response: ApiResponse<Response<Razorpay>>) :
        ResponseMapperBase<Razorpay, Razorpay>(response) {

        override suspend fun mapData(data: Razorpay): Resource<Razorpay> {
            return Resource.Success(data)
        }
    }

}
