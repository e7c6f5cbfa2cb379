/*
 * Wraps the view model's aggregated-amount REST call as a deferred suspend function that callers
 * can run later.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.AggregatedAmount
import retrofit2.Response

class AggregatedAmountRequest(private val model: PassbookViewModel): suspend () -> Response<AggregatedAmount> {
    /**
     * Each invoke issues a fresh call through model.restClient.
     */
    override suspend fun invoke() = model.restClient.getAggregatedAmount()
}
