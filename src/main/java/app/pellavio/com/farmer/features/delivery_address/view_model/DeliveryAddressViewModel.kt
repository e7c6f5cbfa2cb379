/*
 * Passes add, paged fetch, update and delete requests straight to the repository, and separately
 * holds one observable result that pairs an added-or-not flag with an address. postResult
 * publishes to the current holder. After reset, observers must call getLiveResult again, because
 * older holders receive no later posts.
 */
package app.pellavio.com.farmer.features.delivery_address.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import com.google.gson.JsonObject
import app.address.repository.DeliveryAddressRepository

class DeliveryAddressViewModel(private val repository: DeliveryAddressRepository) : ViewModel() {

    private var result = MutableLiveData<Pair<Boolean, DeliveryAddress>>()

    fun getLiveResult(): LiveData<Pair<Boolean, DeliveryAddress>> = result

    fun addDeliveryAddress(jsonObject: JsonObject) = repository.addAddress(jsonObject)

    fun getDeliveryAddresses(page: Int, pageSize: Int) =
        repository.getAddressPage(page, pageSize)

    fun updateDeliveryAddress(id: Long, jsonObject: JsonObject) =
        repository.updateAddress(id, jsonObject)

    fun deleteDeliveryAddress(id: Long) = repository.deleteAddress(id)

    fun postResult(isAdd: Boolean, deliveryAddress: DeliveryAddress) {
        // postValue works from any thread, and if several posts land before delivery, observers
        // see only the last.
        result.postValue(Pair(isAdd, deliveryAddress))
    }

    // Replaces the live data so observers do not receive a stale result
    fun reset() {
        result = MutableLiveData()
    }

}
