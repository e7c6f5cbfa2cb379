package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.Collection
import retrofit2.Response as s_2

/**
 * bodyJson is sent to createCollection exactly as the caller built it, with no changes here.
 */
internal suspend fun PassbookViewModel.CollectionPoster(bodyJson: com.google.gson.JsonObject): s_2<Collection> = restClient.createCollection(bodyJson)
