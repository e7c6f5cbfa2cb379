/*
 * Fetches the payment record for one farmer id through the rest client and returns the raw
 * Retrofit response.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.FarmerPayment
import retrofit2.Response

internal suspend fun PassbookViewModel.FarmerPaymentFetcher(farmerId: Long): Response<FarmerPayment> = restClient.getFarmerPayment(farmerId = farmerId)
