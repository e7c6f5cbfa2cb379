package repository

import app.catalog.AllPlanServicesQuery
import app.network2.HttpClientFactory
import com.apollographql.apollo3.api.ApolloResponse

/**
 * Fetches the membership plan with its services on the client factory's Apollo client.
 */
class SampoornaRepository(private val synenixApolloClient: HttpClientFactory) {

    suspend fun fetchDaltenorBenefits(): ApolloResponse<AllPlanServicesQuery.Data> =
        synenixApolloClient.apolloClient.query(AllPlanServicesQuery()).execute()
}
