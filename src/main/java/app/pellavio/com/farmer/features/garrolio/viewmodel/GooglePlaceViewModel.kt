/*
 * Fetches details for one place over REST through FarmerRestClient and publishes them as LiveData
 * of Resource. fetchPlaceDetails posts Loading, calls getPlaceDetail inside viewModelScope, and
 * posts the outcome for observers of getDetails.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.garrolio.data.GooglePlaceDetail
import app.network2.FarmerRestClient
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.safeApiCall

class GooglePlaceViewModel(private val appRestClient: FarmerRestClient): ViewModel() {

    private var details = MutableLiveData<Resource<GooglePlaceDetail>>()

    fun fetchPlaceDetails(url: String, placeId: String, placeKey: String) {
        details.postValue(Resource.Loading())
        viewModelScope.launch {
            // The REST call goes through safeApiCall instead of the Apollo wrapper that the
            // catalog ViewModels use.
            val response = safeApiCall { appRestClient.getPlaceDetail(url, placeId, placeKey) }
            details.postValue(object : ResponseMapperBase<GooglePlaceDetail, GooglePlaceDetail>(response) {
                // The mapping is an identity step, so the fetched GooglePlaceDetail is wrapped in
                // Success unchanged.
                override suspend fun mapData(data: GooglePlaceDetail): Resource<GooglePlaceDetail> {
                    return Resource.Success(data)
                }
            }.toUiState())
        }
    }

    fun getDetails(): LiveData<Resource<GooglePlaceDetail>> = details
}
