/*
 * Loads product brands through GarrolioSearchApi and exposes them as LiveData of Resource.
 * fetchBrands posts Loading, runs the search in viewModelScope, and then posts the mapped outcome,
 * which getBrands hands out read-only.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.queries.GarrolioSearchApi
import app.catalog.BrandsQuery
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.ResponseMapper
import networkresult.safeApolloApiCall

class BrandViewModel(private val brandRepository: GarrolioSearchApi) : ViewModel() {

    private val brands = MutableLiveData<Resource<BrandsQuery.BrandsAllProductBrands>>()

    /**
     * This flag is separate from the posted Resource.Loading, because fetchBrands never touches
     * it; it changes only through setLoading.
     */
    private var loading = false

    /**
     * Defaults come before the required latLng and offset, so callers name those arguments; for
     * example, fetchBrands(latLng = pos, offset = 0) sends nearby = false and limit = 0 to search.
     */
    fun fetchBrands(nearby: Boolean = false, latLng: String, limit: Int = 0, offset: Int) {
        brands.postValue(Resource.Loading())
        viewModelScope.launch {
            val response = safeApolloApiCall {
                brandRepository.search(nearby, latLng, limit, offset)
            }
            // mapData keeps only allProductBrands from the response data, and toUiState turns the
            // wrapped call result into the Resource that gets posted.
            brands.postValue(object : ResponseMapper<BrandsQuery.BrandsData, BrandsQuery.BrandsAllProductBrands>(response) {
                override suspend fun mapData(data: BrandsQuery.BrandsData): Resource<BrandsQuery.BrandsAllProductBrands> {
                    return Resource.Success(data.allProductBrands)
                }
            }.toUiState())
        }
    }

    fun getBrands(): LiveData<Resource<BrandsQuery.BrandsAllProductBrands>> = brands

    fun isLoading() = loading

    fun setLoading(value: Boolean) {
        loading = value
    }
}
