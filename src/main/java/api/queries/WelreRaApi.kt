package api.queries

import com.apollographql.apollo3.api.ApolloResponse

import app.catalog.CategoriesQuery
import app.network2.HttpClientFactory
import com.apollographql.apollo3.api.Optional

/**
 * Runs the category search on the client factory's Apollo client.
 */
class WelreRaApi constructor(private val synenixApolloClient: HttpClientFactory) {

    /*
    Queries categories for the given location; limit and offset are only sent when limit is non-zero
    */

    suspend fun search(nearby: Boolean, latLng: String, limit: Int, offset: Int): ApolloResponse<CategoriesQuery.CategoriesData> {
        // With limit 0, the offset argument is ignored as well, and both are left out of the
        // query.
        val query = if (limit == 0) CategoriesQuery(Optional.Present(nearby), Optional.Present(latLng)) else CategoriesQuery(Optional.Present(nearby), Optional.Present(latLng), Optional.Present(limit), Optional.Present(offset))
        return synenixApolloClient.apolloClient.query(query).execute()
    }

}
