/*
 * Takes no arguments and returns the rest client's form status response exactly as received.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.FormStatus
import retrofit2.Response

internal suspend fun PassbookViewModel.FormStatusFetcher(): Response<FormStatus> = restClient.getFormStatus()
