/*
 * Runs the AllDCs GraphQL query through the factory's Apollo client, passing first, offset and a
 * true flag as present values, and suspends until the response arrives.
 */
package synenix.apollo

import app.catalog.AllDCsQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import app.network2.HttpClientFactory

class SynenixDataSource constructor(
    private val synenixApolloClient: HttpClientFactory
) {
    suspend fun fetchAllDcs(first: Int, offset: Int): ApolloResponse<AllDCsQuery.Data> {
        return synenixApolloClient.apolloClient.query(
            AllDCsQuery(
                Optional.Present(first),
                Optional.Present(offset),
                Optional.Present(true)
            )
        ).execute()
    }
}
