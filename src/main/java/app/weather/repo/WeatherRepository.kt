/*
 * Fetches weather data over REST for a location string and hands each result to the caller through
 * LiveData. Each public method creates a fresh MutableLiveData and enqueues an asynchronous
 * Retrofit call with the location and a locale tag from getLanguageTag. It then returns the
 * LiveData at once, before any result exists. The callback later posts a Pair of status and body:
 * 200 with the body on success, or the HTTP code with null otherwise. When the call fails
 * outright, the error first goes to AppUtilities.showError and the Pair is 0 with null.
 */
package app.weather.repo

import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.weather.data.WeatherCurrentForecast
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerRestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeatherRepository(
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities,
    private val appPreference: AppPreferences
) {

    fun getCurrentWeather(lat_lng: String): MutableLiveData<Pair<Int, WeatherCurrentForecast?>> {
        val liveData = MutableLiveData<Pair<Int, WeatherCurrentForecast?>>()
        // If the client returns no Call, the safe call skips enqueue, and the returned LiveData
        // never receives a value.
        nonCoreAppRestClient.getCurrentWeather(lat_lng, getLanguageTag())?.enqueue(object : Callback<WeatherCurrentForecast?> {
            override fun onFailure(call: Call<WeatherCurrentForecast?>, throwable: Throwable) {
                appUtilities.showError(throwable)
                // 0 marks a call that got no HTTP response, so observers can tell it apart from
                // any HTTP status.
                liveData.postValue(Pair(0, null))
            }

            override fun onResponse(
                call: Call<WeatherCurrentForecast?>,
                response: Response<WeatherCurrentForecast?>
            ) {
                // Only exactly 200 counts as success, and even then the body may be null. A 201 is
                // posted as Pair(201, null), and a 404 as Pair(404, null). postValue works from
                // whichever thread runs the callback.
                if(response.code() == 200){
                    liveData.postValue(Pair(200, response.body()))
                } else {
                    liveData.postValue(Pair(response.code(), null))
                }
            }

        })
        return liveData
    }

    fun getDailyWeather(lat_lng: String): MutableLiveData<Pair<Int, WeatherDailyForecast?>>{
        val liveData = MutableLiveData<Pair<Int, WeatherDailyForecast?>>()
        // Goes through the client's getWeeklyForecast call; the result handling matches
        // getCurrentWeather.
        nonCoreAppRestClient.getWeeklyForecast(lat_lng, getLanguageTag())?.enqueue(object : Callback<WeatherDailyForecast?>{
            override fun onFailure(call: Call<WeatherDailyForecast?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.postValue(Pair(0, null))
            }

            override fun onResponse(
                call: Call<WeatherDailyForecast?>,
                response: Response<WeatherDailyForecast?>
            ) {
                if (response.code() == 200) {
                    liveData.postValue(Pair(200, response.body()))
                } else {
                    liveData.postValue(Pair(response.code(), null))
                }
            }

        })
        return liveData
    }

    fun getExtendedWeather(lat_lng: String): MutableLiveData<Pair<Int, WeatherDailyForecast?>> {
        val liveData = MutableLiveData<Pair<Int, WeatherDailyForecast?>>()
        // Same pattern as getDailyWeather, but through the client's getDailyForecast call, with
        // the same WeatherDailyForecast body type.
        nonCoreAppRestClient.getDailyForecast(lat_lng, getLanguageTag())?.enqueue(object :
            Callback<WeatherDailyForecast?> {
            override fun onFailure(call: Call<WeatherDailyForecast?>, t: Throwable) {
                appUtilities.showError(t)
                liveData.postValue(Pair(0, null))
            }

            override fun onResponse(
                call: Call<WeatherDailyForecast?>,
                response: Response<WeatherDailyForecast?>
            ) {
                if (response.code() == 200) {
                    liveData.postValue(Pair(200, response.body()))
                } else {
                    liveData.postValue(Pair(response.code(), null))
                }
            }

        })
        return liveData
    }

    // Maps the app language to the locale tag passed with weather requests; defaults to "en-IN"
    private fun getLanguageTag(): String {
        // Most codes just gain the -IN suffix, but "or" becomes "od-IN". The explicit "en" branch
        // gives the same result as else, so "fr" and "en" both yield "en-IN".
        return when (appPreference.language) {
            "hi" -> "hi-IN"
            "ml" -> "ml-IN"
            "bn" -> "bn-IN"
            "te" -> "te-IN"
            "mr" -> "mr-IN"
            "ta" -> "ta-IN"
            "or" -> "od-IN"
            "gu" -> "gu-IN"
            "kn" -> "kn-IN"
            "en" -> "en-IN"
            else -> "en-IN"
        }
    }
}
