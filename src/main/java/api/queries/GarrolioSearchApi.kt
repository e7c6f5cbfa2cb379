package api.queries

import app.catalog.BrandsQuery
import app.network2.HttpClientFactory
import app.network.request.q_2

/**
 * Runs the brand search on the client factory's Apollo client.
 */
class GarrolioSearchApi constructor(private val synenixApolloClient: HttpClientFactory) {

    /*
    Queries brands for the given location; limit and offset are only sent when limit is non-zero
    */

    suspend fun search(nearby: Boolean, latLng: String, limit: Int, offset: Int): rd.d_2<BrandsQuery.BrandsData> {
        // With limit 0, the offset argument is ignored as well.
        val query = if (limit == 0) BrandsQuery(q_2.c_2(nearby), q_2.c_2(latLng)) else BrandsQuery(q_2.c_2(nearby), q_2.c_2(latLng), q_2.c_2(limit), q_2.c_2(offset))
        return synenixApolloClient.apolloClient.h(query).a()
    }
}
