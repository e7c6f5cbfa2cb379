/*
 * Builds the ticket query-status Retrofit service on the OkHttpClient and Gson converter it is
 * given, adding no client or parsing setup of its own.
 */
package network.module

import android.content.Context
import app.pellavio.com.farmer.utilities.AppPreferences
import community2.QueryStatusApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module instance the root component holds for the ticket query-status service.
 */
class NetworkProvider {
    fun createQueryStatusApi(
        context: Context,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        appPreference: AppPreferences
    ): QueryStatusApi {
        // The base URL is read from preferences when this runs, so the service keeps whatever URL
        // was stored then; Retrofit rejects one whose path lacks a trailing slash.
        return Retrofit.Builder()
            .baseUrl(appPreference.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(QueryStatusApi::class.java)
    }
}
