package api.queries

import app.catalog.CategoriesQuery
import app.network2.HttpClientFactory
import app.network.request.q_2

/**
 * Runs the category search on the client factory's Apollo client.
 */
class WelreRaApi constructor(private val synenixApolloClient: HttpClientFactory) {

    /*
    Queries categories for the given location; limit and offset are only sent when limit is non-zero
    */

    suspend fun search(nearby: Boolean, latLng: String, limit: Int, offset: Int): rd.d_2<CategoriesQuery.CategoriesData> {
        // With limit 0, the offset argument is ignored as well, and both are left out of the
        // query.
        val query = if (limit == 0) CategoriesQuery(q_2.c_2(nearby), q_2.c_2(latLng)) else CategoriesQuery(q_2.c_2(nearby), q_2.c_2(latLng), q_2.c_2(limit), q_2.c_2(offset))
        return synenixApolloClient.apolloClient.h(query).a()
    }

}
