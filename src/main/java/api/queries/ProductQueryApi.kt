/*
 * Builds Apollo GraphQL product queries and runs them on the apolloClient from HttpClientFactory,
 * returning the raw ApolloResponse. Three methods leave query building to MapRequestFactory: full
 * with a location, partial without one, and basic by external ids. The other three build
 * NearbyProductsQuery, SingleProductQuery or AllProductsQuery here and wrap every argument in
 * Optional.Present. No method catches exceptions or checks the response for errors, so callers
 * must handle both.
 */
package api.queries

import com.apollographql.apollo3.api.ApolloResponse

import app.catalog.AllProductsQuery
import app.catalog.DiseaseProductsQuery
import app.catalog.NearbyProductsQuery
import app.catalog.SingleProductQuery
import app.network2.HttpClientFactory
import com.apollographql.apollo3.api.Optional
import maprequest.MapRequestFactory

class ProductQueryApi constructor(
    private val synenixApolloClient: HttpClientFactory,
    private val productQuery: MapRequestFactory,
) {

    /*
    Returns the products near latLng for the given limit, offset, brandIds, categoryIds and cropIds
    * */
    suspend fun fetchProducts(
        limit: Int,
        offset: Int,
        latLng: String,
        brandIds: List<String>?,
        categoryIds: List<String>?,
        cropIds: List<String>?,
    ): ApolloResponse<NearbyProductsQuery.Data> {

        // The nullable id lists are passed on as they are, so createFullRequest decides how null
        // and empty lists differ.
        val query = productQuery.createFullRequest(
            limit = limit,
            offset = offset,
            latLng = latLng,
            brandIds = brandIds,
            categoryIds = categoryIds,
            cropIds = cropIds
        )

        return synenixApolloClient.apolloClient.query(query).execute()
    }


    /*
    Returns products for the given limit, offset, brandIds, categoryIds and cropIds
   * */
    suspend fun fetchProductsBySort(
        limit: Int,
        offset: Int,
        brandIds: List<String>?,
        categoryIds: List<String>?,
        cropIds: List<String>?,
    ): ApolloResponse<AllProductsQuery.Data2> {

        // Unlike fetchProducts, no latLng is passed to the factory here.
        val query = productQuery.createPartialRequest(
            limit = limit,
            offset = offset,
            brandIds = brandIds,
            categoryIds = categoryIds,
            cropIds = cropIds,
        )

        return synenixApolloClient.apolloClient.query(query).execute()
    }

    /*
    Returns products for the given external ids, offset, limit and location
    * */
    suspend fun fetchCategoryProducts(
        limit: Int,
        offset: Int,
        latLng: String,
        externalIds: List<String>?,
    ): ApolloResponse<DiseaseProductsQuery.Data2> {
        // Only the external ids filter this request; brand, category and crop ids are not sent.
        val query = productQuery.createBasicRequest(
            limit = limit,
            offset = offset,
            latLng = latLng,
            externalIds = externalIds
        )

        return synenixApolloClient.apolloClient.query(query).execute()
    }

    /*
    Products for the given search keyword and location
    * */
    suspend fun fetchProductsByFilter(
        limit: Int,
        offset: Int,
        searchKeyword: String,
        latLng: String,
    ): ApolloResponse<NearbyProductsQuery.Data> {

        // Builds the query directly instead of through MapRequestFactory. Since each argument is
        // Optional.Present, even an empty searchKeyword is sent as a value rather than left out.
        val query = NearbyProductsQuery(
            latLng = Optional.Present(latLng),
            limit = Optional.Present(limit),
            offset = Optional.Present(offset),
            searchKeyword = Optional.Present(searchKeyword)
        )

        return synenixApolloClient.apolloClient.query(query).execute()
    }

    /*
    Returns products for providing rating
    * */
    suspend fun fetchRatingProducts(rating: Float): ApolloResponse<SingleProductQuery.Data2> {
        val query = SingleProductQuery(
            productId = Optional.Present(rating.toDouble()),
        )

        return synenixApolloClient.apolloClient.query(query).execute()
    }

    /*
    Returns products for the given search keyword
    * */
    suspend fun fetchSuggestions(
        limit: Int,
        offset: Int,
        searchKeyword: String
    ): ApolloResponse<AllProductsQuery.Data2> {
        // Gives the same AllProductsQuery.Data2 shape as fetchProductsBySort, but builds the query
        // here with only paging and the keyword.
        val query = AllProductsQuery(
            limit = Optional.Present(limit),
            offset = Optional.Present(offset),
            searchKeyword = Optional.Present(searchKeyword)
        )

        return synenixApolloClient.apolloClient.query(query).execute()
    }
}
