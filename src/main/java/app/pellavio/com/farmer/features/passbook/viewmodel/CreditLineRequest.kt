/*
 * Wraps the credit-line REST call as a suspend function bound to one value.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.CreditLine
import retrofit2.Response

class CreditLineRequest(
    private val model : PassbookViewModel,
    private val value : String
) : suspend () -> Response<CreditLine> {
    /**
     * The value given at construction is forwarded unchanged on every invoke.
     */
    override suspend fun invoke() = model.restClient.getCreditLineBusiness(value)
}
