package api.queries

import com.apollographql.apollo3.api.ApolloResponse

import app.catalog.BrandsQuery
import app.network2.HttpClientFactory
import com.apollographql.apollo3.api.Optional

/**
 * Runs the brand search on the client factory's Apollo client.
 */
class GarrolioSearchApi constructor(private val synenixApolloClient: HttpClientFactory) {

    /*
    Queries brands for the given location; limit and offset are only sent when limit is non-zero
    */

    suspend fun search(nearby: Boolean, latLng: String, limit: Int, offset: Int): ApolloResponse<BrandsQuery.BrandsData> {
        // With limit 0, the offset argument is ignored as well.
        val query = if (limit == 0) BrandsQuery(Optional.Present(nearby), Optional.Present(latLng)) else BrandsQuery(Optional.Present(nearby), Optional.Present(latLng), Optional.Present(limit), Optional.Present(offset))
        return synenixApolloClient.apolloClient.query(query).execute()
    }
}
