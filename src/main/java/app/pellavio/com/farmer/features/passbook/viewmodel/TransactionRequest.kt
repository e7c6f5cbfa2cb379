/*
 * Wraps a passbook transaction query for one id, page and date range as a suspend function that
 * yields a converted TransactionData response.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.TransactionData
import retrofit2.Response

/**
 * Unlike the other requests, this one reads apiService rather than restClient, and its declared
 * return type allows null.
 */
class TransactionRequest(
    private val model : PassbookViewModel,
    private val id: Long,
    private val page: Int,
    private val pageSize: Int,
    private val startDate: String,
    private val endDate: String
) : suspend () -> Response<TransactionData>? {
    /**
     * The with(model) block scopes both the apiService lookup and the toTransactionData conversion
     * of the raw passbook response to the view model.
     */
    override suspend fun invoke() = with(model) { apiService.getUserPassbookTransactions(id,page,pageSize,startDate,endDate).toTransactionData() }
}
