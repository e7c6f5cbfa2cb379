/*
 * Fetches a page of passbook transactions from apiService, not restClient, and converts the result
 * with toTransactionData.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.TransactionData
import retrofit2.Response

/**
 * Null dates are forwarded as is, and the result itself is nullable.
 */
internal suspend fun PassbookViewModel.TransactionFetcher(
    page: Int,
    size: Int,
    fromDate: String?,
    toDate: String?,
): Response<TransactionData>? = apiService.getPassbookTransactions(page, size, fromDate, toDate).toTransactionData()
