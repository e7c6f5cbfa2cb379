package app.ifsc.api

import android.content.Context
import app.ifsc.IfscApiService
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class IfscServiceProvider {
    fun createIfscService(
        context: Context,
        appPreference: AppPreferences,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): IfscApiService {
        // Only okHttpClient and gsonConverterFactory shape this service: timeouts, interceptors
        // and JSON mapping come from them, and the base URL from the ifsc_url setting.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.ifsc_url))
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(IfscApiService::class.java)
    }
}
