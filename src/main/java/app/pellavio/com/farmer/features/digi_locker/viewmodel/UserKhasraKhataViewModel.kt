/*
 * The view model sends add, update, delete and list requests for KhasraKhata entries through
 * FarmerRestClient and publishes each outcome as a Resource on LiveData. Each request method first
 * sets its LiveData to Loading, then launches a coroutine in viewModelScope that wraps the call in
 * SafeApiCall. The coroutine passes the ApiResponse to a private ResponseMapperBase subclass and
 * publishes that mapper's toUiState result. Add and update share addResult, so an observer cannot
 * tell which of them produced a value.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.digi_locker.data.KhasraKhata
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import app.network2.FarmerRestClient
import networkresult.ApiResponse
import networkresult.ResponseMapperBase
import networkresult.Resource
import networkresult.SafeApiCall
import retrofit2.Response

class UserKhasraKhataViewModel(private val appRestClient: FarmerRestClient) : ViewModel() {
    private val _addResult = MutableLiveData<Resource<KhasraKhata>>()
    val addResult: LiveData<Resource<KhasraKhata>> = _addResult

    /**
     * Holds Resource<Void> because the delete call returns no body.
     */
    private val _deleteResult = MutableLiveData<Resource<Void>>()
    val deleteResult: LiveData<Resource<Void>> = _deleteResult

    private val _khasraListResult = MutableLiveData<Resource<List<KhasraKhata>>>()
    val khasraListResult: LiveData<Resource<List<KhasraKhata>>> = _khasraListResult

    // Currently selected entry
    val selectedKhata = MutableLiveData<KhasraKhata?>()

    /**
     * Loading is set synchronously with setValue, so this must be called on the main thread.
     */
    fun addKhasraKhata(jsonObject: JsonObject) {
        _addResult.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall { appRestClient.addKhasraKhata(jsonObject) }
            val result = AddKhasraKhataMapper(response).toUiState()
            // viewModelScope runs on the main dispatcher, so setValue is allowed here; if the
            // ViewModel is cleared first, the coroutine is cancelled and no result is published.
            _addResult.value = result
        }
    }

    fun deleteKhasraKhataNumber(it: Long) {
        _deleteResult.value = Resource.Loading()
        viewModelScope.launch {
            // The inner let shadows the id parameter it with the ApiResponse, so inside that block
            // it no longer refers to the id.
            val result = SafeApiCall {
                appRestClient.deleteKhasraKhata(it)
            }.let {
                DeleteKhasraKhataMapper(it).toUiState()
            }
            _deleteResult.value = result
        }
    }


    /**
     * Fetches the list of KhasraKhata entries from the server.
     * Updates LiveData with Loading, then with the mapped result.
     */
    fun getKhasraKhata() {
        // Set state to Loading
        _khasraListResult.value = Resource.Loading()
        viewModelScope.launch {
            // Make API call using SafeApiCall
            val response = SafeApiCall {
                // Takes no paging or filter arguments, so each call replaces khasraListResult with
                // the whole returned list.
                appRestClient.getKhasraKhatas()
            }

            // Map response to clean data using mapper
            val result = GetKhasraKhataMapper(response).toUiState()

            // Update LiveData with the mapped result
            _khasraListResult.value = result
        }
    }

    fun updateKhasraKhataNumber( id: Long,jsonObject: JsonObject) {
        // Reuses _addResult instead of a separate update LiveData, so add screens also see update
        // progress and results.
        _addResult.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall { appRestClient.updateKhasraKhata(id, jsonObject) }
            val result = UpdateKhasraKhataMapper(response).toUiState()
            _addResult.value = result
        }
    }

    /**
     * Marks a KhasraKhata as selected.
     */
    fun selectKhata(khata: KhasraKhata) {
        selectedKhata.value = khata
    }

    // --- Mappers ---------------------------------------------------------------

    private class AddKhasraKhataMapper(
        response: ApiResponse<Response<KhasraKhata>>
    ) : ResponseMapperBase<KhasraKhata, KhasraKhata>(response) {
        /**
         * Passes the body through unchanged as Success; every other outcome is left to
         * ResponseMapperBase.
         */
        override suspend fun mapData(data: KhasraKhata): Resource<KhasraKhata> {
            return Resource.Success(data)
        }
    }
    private class DeleteKhasraKhataMapper(
        response: ApiResponse<Response<Void>>
    ) : ResponseMapperBase<Void, Void>(response) {
        override suspend fun mapData(data: Void): Resource<Void> {
            return Resource.Success(data)
        }
    }

    /**
     * Mapper to convert API response to Resource<List<KhasraKhata>>.
     * Follows the same pattern as AddKhasraKhataMapper.
     */
    private class GetKhasraKhataMapper(
        response: ApiResponse<Response<List<KhasraKhata>>>
    ) : ResponseMapperBase<List<KhasraKhata>, List<KhasraKhata>>(response) {
        /**
         * Each of the four mappers differs only in its body type, and none of them changes the
         * data it receives.
         */
        override suspend fun mapData(data: List<KhasraKhata>): Resource<List<KhasraKhata>> {
            return Resource.Success(data)  // data is already List<KhasraKhata>
        }
    }

    private class UpdateKhasraKhataMapper(
        response: ApiResponse<Response<KhasraKhata>>
    ) : ResponseMapperBase<KhasraKhata, KhasraKhata>(response) {
        override suspend fun mapData(data: KhasraKhata): Resource<KhasraKhata> {
            return Resource.Success(data)
        }
    }
}
