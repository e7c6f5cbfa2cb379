/*
 * Configures the shared REST client for the farmer API: JSON fields map to snake_case (fullName
 * becomes full_name), the base URL comes from preferences, and each URL passed to rewriteUrl gains
 * an app_code query parameter.
 */
package app.network2

import app.pellavio.com.farmer.rest.response.AppRestClient
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import okhttp3.HttpUrl
import retrofit2.Call

class FarmerApiClient : AppRestClient() {

    override fun createGson(): GsonBuilder {
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
    }

    override fun getBaseUrl(): String = appPreference.baseUrl

    override fun rewriteUrl(originalUrl: HttpUrl): HttpUrl {
        return originalUrl.newBuilder().addQueryParameter("app_code", "dehaat_farmer").build()
    }

    fun reloadSession() {
        initCache()
        initService()
    }

    fun getNewsList(): Call<JsonElement?>? {
        // Returns null when restApi has not been created.
        return restApi?.getUoms()
    }
}
