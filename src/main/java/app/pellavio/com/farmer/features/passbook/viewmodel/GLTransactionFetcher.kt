/*
 * Requests one page of transactions from the rest client as a MasterEntity holding a list of
 * Collection items.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.Collection
import app.pellavio.com.farmer.rest.response.MasterEntity
import retrofit2.Response

/**
 * Parameter names differ from the client's: limit is sent as pageSize, sort as transactionType and
 * clause as queryParams.
 */
internal suspend fun PassbookViewModel.GLTransactionFetcher(
    page: Int,
    limit: Int,
    sort: String,
    clause: Map<String, Any>,
): Response<MasterEntity<ArrayList<Collection>>> = restClient.getTransactions(
    page = page,
    pageSize = limit,
    transactionType = sort,
    queryParams = clause
)
