package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.FormStatus
import retrofit2.Response as s_2

/**
 * Takes no arguments, so the request carries no farmer or loan id.
 */
internal suspend fun PassbookViewModel.FormStatusFetcher(): s_2<FormStatus> = restClient.getFormStatus()
