package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.LenderCreditData
import retrofit2.Response as s_2

/**
 * loanId is a String here, while the farmer ids in the other fetchers are numeric.
 */
internal suspend fun PassbookViewModel.LenderCreditFetcher(loanId: String): s_2<LenderCreditData> = restClient.getLoan(loanId = loanId)
