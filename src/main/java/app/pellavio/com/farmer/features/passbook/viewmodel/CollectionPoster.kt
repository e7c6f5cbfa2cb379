/*
 * Sends a JSON body to the rest client's createCollection call and returns the raw Retrofit
 * response unchanged.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.Collection
import retrofit2.Response

internal suspend fun PassbookViewModel.CollectionPoster(bodyJson: com.google.gson.JsonObject): Response<Collection> = restClient.createCollection(bodyJson)
