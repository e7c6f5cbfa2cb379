/*
 * Exposes Garrolio and POS order data to the UI as LiveData. Each fetch method posts
 * Resource.Loading at once, then runs the rest-client call through SafeApiCall in viewModelScope
 * and posts the matching wrapper's toUiState result to the same LiveData, so observers see Loading
 * and then one final state per call. Two more LiveData just hold a selected order, with no network
 * work.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.pellavio.com.farmer.features.order.data.POSOrder
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.network2.FarmerRestClient
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.SafeApiCall

class OrderViewModel(private val appRestClient: FarmerRestClient) : ViewModel() {
    /**
     * Each private MutableLiveData is written only inside this class and published through the
     * read-only LiveData property below, so screens cannot post into it.
     */
    private val _garrolioOrdersResult = MutableLiveData<Resource<MasterEntity<List<GarrolioOrder>>>>()
    private val _posOrdersResult = MutableLiveData<Resource<MasterEntity<List<POSOrder>>>>()
    private val _garrolioOrderByIdResult = MutableLiveData<Resource<GarrolioOrder>>()
    private val _posOrderByIdResult = MutableLiveData<Resource<POSOrder>>()
    private val _posOrderSelected = MutableLiveData<POSOrder>()
    private val _garrolioOrderSelected = MutableLiveData<GarrolioOrder>()
    private val _cancelOrderResult = MutableLiveData<Resource<GarrolioOrder>>()

    val garrolioOrdersResult: LiveData<Resource<MasterEntity<List<GarrolioOrder>>>> = _garrolioOrdersResult
    val posOrdersResult: LiveData<Resource<MasterEntity<List<POSOrder>>>> = _posOrdersResult
    val garrolioOrderByIdResult: LiveData<Resource<GarrolioOrder>> = _garrolioOrderByIdResult
    val posOrderByIdResult: LiveData<Resource<POSOrder>> = _posOrderByIdResult
    val posOrderSelected: LiveData<POSOrder> = _posOrderSelected
    val garrolioOrderSelected: LiveData<GarrolioOrder> = _garrolioOrderSelected
    val cancelOrderResult: LiveData<Resource<GarrolioOrder>> = _cancelOrderResult

    /**
     * Repeated calls are not cancelled: each launches its own coroutine, so when two requests
     * overlap, whichever response arrives last is what observers keep.
     */
    fun getGarrolioOrders(page: Int, limit: Int) {
        // Assigned with .value before launching, so observers get Loading synchronously; setValue
        // needs the main thread, so callers must be on it.
        _garrolioOrdersResult.value = Resource.Loading()
        // viewModelScope cancels the request when the ViewModel is cleared and resumes on the main
        // dispatcher, which is why the later .value assignment is allowed.
        viewModelScope.launch {
            val result = SafeApiCall.execute { appRestClient.getGarrolioOrders(page, limit) }
            _garrolioOrdersResult.value = GarrolioOrdersWrapper(result).toUiState()
        }
    }

    fun getPosOrders(page: Int, limit: Int) {
        _posOrdersResult.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall.execute { appRestClient.getOrdersList(page, limit) }
            _posOrdersResult.value = PosOrdersWrapper(result).toUiState()
        }
    }

    fun getGarrolioOrderById(id: Long) {
        _garrolioOrderByIdResult.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall.execute { appRestClient.getGarrolioOrder(id) }
            _garrolioOrderByIdResult.value = GarrolioOrderByIdWrapper(result).toUiState()
        }
    }

    fun getPosOrderById(id: Long) {
        _posOrderByIdResult.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall.execute { appRestClient.getOrderDetail(id) }
            _posOrderByIdResult.value = PosOrderByIdWrapper(result).toUiState()
        }
    }

    /**
     * In-memory selection with no request; the value lasts only as long as this ViewModel
     * instance.
     */
    fun setPosOrderSelected(order: POSOrder) {
        _posOrderSelected.value = order
    }

    fun setGarrolioOrderSelected(order: GarrolioOrder) {
        _garrolioOrderSelected.value = order
    }

    /**
     * The request body is whatever JsonObject the caller builds; this only forwards it with the id
     * to updateGarrolioOrder and reports the returned order.
     */
    fun cancelOrder(id: Long, jsonObject: JsonObject) {
        _cancelOrderResult.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall.execute { appRestClient.updateGarrolioOrder(id, jsonObject) }
            _cancelOrderResult.value = CancelOrderWrapper(result).toUiState()
        }
    }
}
