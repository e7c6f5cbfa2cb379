/*
 * Loads product listings, keyword searches, one product's details and disease-solution products
 * over Apollo GraphQL, and exposes each as LiveData of Resource. Every load sets Loading at once,
 * launches a coroutine in viewModelScope, wraps the repository call in safeApolloApiCall, then
 * hands the ApiResponse to a private function. That function builds an anonymous ResponseMapper
 * whose mapData converts the query data through ProductMapper, and toUiState yields the final
 * Resource. Listings and searches share productsResult, so whichever coroutine finishes last sets
 * its value. Because resetProducts swaps the LiveData object, observers must call getProducts
 * again after a reset.
 */
package app.pellavio.com.farmer.features.garrolio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.queries.ProductQueryApi
import app.cart.ProductMapper
import app.catalog.AllProductsQuery
import app.catalog.DiseaseProductsQuery
import app.catalog.NearbyProductsQuery
import app.catalog.SingleProductQuery
import app.pellavio.com.farmer.features.garrolio.data.GarrolioProducts
import app.pellavio.com.farmer.features.garrolio.data.Product
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.launch
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapper
import networkresult.safeApolloApiCall

class ProductViewModel(
    private val productRepository: ProductQueryApi,
    private val productConverter: ProductMapper
) : ViewModel() {

    /**
     * Declared var only so resetProducts can replace the instance; the other result holders are
     * fixed per ViewModel.
     */
    private var productsResult = MutableLiveData<Resource<GarrolioProducts>>()
    private var keywordProductsResult = MutableLiveData<Resource<GarrolioProducts>>()
    private val productDetailsResult = MutableLiveData<Resource<Product>>()
    private var diseaseSolutionProductsResult = MutableLiveData<Resource<GarrolioProducts>>()

    /**
     * Only nearby == true takes the location-based query; null and false both fall to the sorted
     * query. latLng is ignored on that path.
     */
    fun loadProducts(limit: Int, offset: Int,latLng:String, nearby: Boolean?, brandIds: List<String>?, categoryIds: List<String>?, cropIds: List<String>?) {
        if (nearby == true) {
            // Loading is posted synchronously before the coroutine starts, so observers see it
            // even if the request fails immediately.
            productsResult.value = Resource.Loading()
            viewModelScope.launch {
                val result =
                    safeApolloApiCall { productRepository.fetchProducts(limit, offset, latLng ,brandIds, categoryIds, cropIds) }
                // Nearby data comes back as NearbyProductsQuery.Data and is converted with
                // mapPagedProductsV2, not mapPagedProducts.
                productsResult.value = fetchNearbyKeywordProducts(result)
            }
        } else {
            productsResult.value = Resource.Loading()
            viewModelScope.launch {
                val result = safeApolloApiCall {
                    productRepository.fetchProductsBySort(
                        limit,
                        offset,
                        brandIds,
                        categoryIds,
                        cropIds
                    )
                }
                // The coroutine runs on viewModelScope's main dispatcher, so assigning value
                // directly after the suspend call is allowed.
                productsResult.value = fetchAllProducts(result)
            }
        }
    }

    fun resetProducts()
    {
        // Observers of the old instance get no further updates. A load already in flight reads the
        // field when it finishes, so its result lands in this new LiveData.
        productsResult = MutableLiveData<Resource<GarrolioProducts>>()
    }

    fun getProducts(): LiveData<Resource<GarrolioProducts>> {
        return productsResult
    }

    /**
     * Details use their own LiveData, so they never overwrite listing or search results.
     */
    fun loadProductDetails(productId: Float) {
        productDetailsResult.value = Resource.Loading()
        viewModelScope.launch {
            val result =
                safeApolloApiCall { productRepository.fetchRatingProducts(productId) }
            productDetailsResult.value = fetchProductDetails(result)
        }
    }

    fun getProductDetails(): LiveData<Resource<Product>> {
        return productDetailsResult
    }

    /**
     * Searches write into the same productsResult as loadProducts, and observers cannot tell which
     * call produced a value.
     */
    fun searchProducts(limit: Int, offset: Int, searchKeyword: String, nearby: Boolean?,latLng:String) {
        if (nearby == true) {
            productsResult.value = Resource.Loading()
            viewModelScope.launch {
                val result = safeApolloApiCall {

                    productRepository.fetchProductsByFilter(
                        limit,
                        offset,
                        searchKeyword,
                        latLng
                    )
                }
                productsResult.value = fetchNearbyKeywordProducts(result)
            }
        } else {
            productsResult.value = Resource.Loading()
            viewModelScope.launch {
                // The non-nearby search goes through fetchAllProducts, so its response has to be
                // AllProductsQuery.Data2 like the sorted listing.
                val result =
                    safeApolloApiCall { productRepository.fetchSuggestions(limit, offset, searchKeyword) }
                productsResult.value = fetchAllProducts(result)
            }
        }
    }

    fun loadDiseaseSolutionProducts(
        limit: Int,
        offset: Int, latLng: String, cropIds: List<String>?, ) {
        // Disease-solution results have a separate holder, which resetProducts does not touch.
        diseaseSolutionProductsResult.value = Resource.Loading()
        viewModelScope.launch {
            val result =
                safeApolloApiCall { productRepository.fetchCategoryProducts(limit, offset,latLng, cropIds) }
            diseaseSolutionProductsResult.value = fetchDiseaseSolutionProducts(result)
        }
    }

    // region Response Handling

    private suspend fun fetchDiseaseSolutionProducts(
        response: ApiResponse<ApolloResponse<DiseaseProductsQuery.Data2>>
    ): Resource<GarrolioProducts> {

        // Only mapData is supplied here; whatever toUiState returns for non-success ApiResponse
        // cases is decided by ResponseMapper.
        return object : ResponseMapper<DiseaseProductsQuery.Data2, GarrolioProducts>(response) {
            override suspend fun mapData(data: DiseaseProductsQuery.Data2): Resource<GarrolioProducts> {
                return Resource.Success(productConverter.mapProducts(data))
            }

        }.toUiState()
    }

    private suspend fun fetchNearbyKeywordProducts(
        response: ApiResponse<ApolloResponse<NearbyProductsQuery.Data>>
    ): Resource<GarrolioProducts> {
        return object :
            ResponseMapper<NearbyProductsQuery.Data, GarrolioProducts>(response) {
            override suspend fun mapData(data: NearbyProductsQuery.Data): Resource<GarrolioProducts> {
                return Resource.Success(productConverter.mapPagedProductsV2(data))
            }

        }.toUiState()
    }

    private suspend fun fetchAllProducts(
        response: ApiResponse<ApolloResponse<AllProductsQuery.Data2>>
    ): Resource<GarrolioProducts> {
        return object : ResponseMapper<AllProductsQuery.Data2, GarrolioProducts>(response) {
            override suspend fun mapData(data: AllProductsQuery.Data2): Resource<GarrolioProducts> {
                return Resource.Success(productConverter.mapPagedProducts(data))
            }

        }.toUiState()
    }

    private suspend fun fetchProductDetails(
        response: ApiResponse<ApolloResponse<SingleProductQuery.Data2>>
    ): Resource<Product> {
        return object :
            ResponseMapper<SingleProductQuery.Data2, Product>(response) {
            override suspend fun mapData(data: SingleProductQuery.Data2): Resource<Product> {

                // The mapped Product is always wrapped as Success; any failure must surface before
                // mapData is reached.
                return Resource.Success(productConverter.mapSingleProduct(data))
            }

        }.toUiState()
    }





    // endregion


    fun getDiseaseSolutionProducts(): LiveData<Resource<GarrolioProducts>> {
        return diseaseSolutionProductsResult
    }
}
