/*
 * Looks up lender credit data for one loan id string through the rest client's getLoan call,
 * returning the raw response.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.LenderCreditData
import retrofit2.Response

internal suspend fun PassbookViewModel.LenderCreditFetcher(loanId: String): Response<LenderCreditData> = restClient.getLoan(loanId = loanId)
