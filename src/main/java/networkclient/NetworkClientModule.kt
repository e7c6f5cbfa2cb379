/*
 * Builds the repayment Retrofit service on the OkHttpClient and Gson converter it is given, with
 * no client setup of its own.
 */
package networkclient

import android.content.Context
import app.pellavio.com.farmer.utilities.AppPreferences
import okhttp3.OkHttpClient
import repayment.RepaymentApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module instance the root component holds for the repayment service.
 */
class NetworkClientModule {
    fun createRepaymentApi(
        context: Context,
        appPreference: AppPreferences,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): RepaymentApi {
        // The base URL is read from preferences once, here; a later change of the stored URL does
        // not reach a service already built.
        return Retrofit.Builder()
            .baseUrl(appPreference.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(RepaymentApi::class.java)
    }
}
