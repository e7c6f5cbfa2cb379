package synenix.apollo

import app.catalog.AllDCsQuery
import app.network.request.OperationRequest
import app.network.request.Optional
import app.network2.HttpClientFactory

class SynenixDataSource constructor(
    private val synenixApolloClient: HttpClientFactory
) {
    /**
     * first and offset are passed through unchanged, and the third query argument is always true.
     */
    suspend fun fetchEstimates(first: Int, offset: Int): OperationRequest<AllDCsQuery.Data> {
        return synenixApolloClient.getApolloClient().query(
            AllDCsQuery(
                Optional.ParamValue(first),
                Optional.ParamValue(offset),
                Optional.ParamValue(true)
            )
        ).execute()
    }
}
