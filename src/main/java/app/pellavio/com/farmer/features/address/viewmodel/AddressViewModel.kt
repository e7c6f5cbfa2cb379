/*
 * Serves address lists and single location details to the screen by passing each request straight
 * to AddressRepository and returning the LiveData it gives back. The view model keeps no state of
 * its own, so each call returns whatever the repository hands out for that call.
 */
package app.pellavio.com.farmer.features.address.viewmodel

import repository.AddressRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.delivery_address.data.LocationDetail
import app.pellavio.com.farmer.rest.response.BaseEntity

class AddressViewModel constructor(
    private val addressRepository: AddressRepository
) : ViewModel() {

    fun loadAddresses(
        page: Int,
        productId: Long
    ): MutableLiveData<Pair<Int, ArrayList<BaseEntity>>> {
        // The meaning of the Int in the Pair is set by the repository, not here.
        return addressRepository.getAddresses(
            page = page,
            productId = productId
        )
    }

    fun loadLocationDetail(
        locationId: Long
    ): MutableLiveData<Pair<Int, LocationDetail>> {
        return addressRepository.getLocationDetail(
            locationId = locationId
        )
    }

}
