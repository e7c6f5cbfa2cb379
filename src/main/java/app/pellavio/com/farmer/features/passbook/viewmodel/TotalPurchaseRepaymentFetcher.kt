package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.TotalPurchaseRepayment
import retrofit2.Response as s_2

/**
 * farmerId is an Int here, unlike the Long taken by FarmerPaymentFetcher.
 */
internal suspend fun PassbookViewModel.TotalPurchaseRepaymentFetcher(farmerId: Int): s_2<TotalPurchaseRepayment> = restClient.getTotalPurchaseRepayment(
    creditLineId = farmerId
)
