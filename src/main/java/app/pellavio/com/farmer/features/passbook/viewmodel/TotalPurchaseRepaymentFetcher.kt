/*
 * Fetches total purchase and repayment figures from the rest client and returns the raw Retrofit
 * response.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.TotalPurchaseRepayment
import retrofit2.Response

/**
 * The argument named farmerId is sent as the client's creditLineId parameter.
 */
internal suspend fun PassbookViewModel.TotalPurchaseRepaymentFetcher(farmerId: Int): Response<TotalPurchaseRepayment> = restClient.getTotalPurchaseRepayment(
    creditLineId = farmerId
)
