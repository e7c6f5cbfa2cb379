/*
 * Loads product categories through WelreRaApi in the same way that brands are loaded.
 * fetchCategories posts Loading, searches in viewModelScope, and posts the mapped Resource, which
 * observers read through getCategories.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.queries.WelreRaApi
import app.catalog.CategoriesQuery
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.ResponseMapper
import networkresult.safeApolloApiCall

class CategoryViewModel(private val categoryRepository: WelreRaApi) : ViewModel() {

    /**
     * The payload type is nullable, so a Success can carry a null allProductCategories, and
     * observers must check for it.
     */
    private val categories = MutableLiveData<Resource<CategoriesQuery.CategoriesAllProductCategories?>>()

    private var loading = false

    fun fetchCategories(nearby: Boolean = false, latLng: String, limit: Int = 0, offset: Int) {
        categories.postValue(Resource.Loading())
        // The coroutine is cancelled when the ViewModel is cleared, so no result is posted after
        // that. Overlapping calls each post their own result, in whatever order they finish.
        viewModelScope.launch {
            val response = safeApolloApiCall {
                categoryRepository.search(nearby, latLng, limit, offset)
            }
            categories.postValue(object : ResponseMapper<CategoriesQuery.CategoriesData, CategoriesQuery.CategoriesAllProductCategories?>(response) {
                override suspend fun mapData(data: CategoriesQuery.CategoriesData): Resource<CategoriesQuery.CategoriesAllProductCategories?> {
                    return Resource.Success(data.allProductCategories)
                }
            }.toUiState())
        }
    }

    fun getCategories(): LiveData<Resource<CategoriesQuery.CategoriesAllProductCategories?>> = categories

    fun isLoading() = loading

    fun setLoading(value: Boolean) {
        loading = value
    }
}
