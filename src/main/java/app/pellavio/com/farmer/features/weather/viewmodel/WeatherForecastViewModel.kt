/*
 * Exposes weather data to the UI. Current, daily and ten-day forecasts come straight from
 * WeatherRepository as the LiveData it returns. Alerts are fetched here from FarmerRestClient
 * inside viewModelScope. fetchWeatherAlerts first publishes Loading, then maps the API response
 * through AlertsResultMapper into the same LiveData that getAlerts hands out. Callers observe
 * getAlerts and then trigger fetches.
 */
package app.pellavio.com.farmer.features.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.weather.data.WeatherAlerts
import app.pellavio.com.farmer.features.weather.data.WeatherCurrentForecast
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.rest.response.MasterEntity
import kotlinx.coroutines.launch
import app.network2.FarmerRestClient
import networkresult.ApiResponse
import networkresult.ResponseMapperBase
import networkresult.Resource
import networkresult.SafeApiCall
import app.weather.repo.WeatherRepository
import retrofit2.Response

class WeatherForecastViewModel(
    private val weatherForecastRepository: WeatherRepository,
    private val appRestClient: FarmerRestClient
) : ViewModel() {

    /**
     * Its single instance is shared by every fetch, so a later page request replaces the earlier
     * result for all observers.
     */
    private var alertsLiveData = MutableLiveData<Resource<MasterEntity<ArrayList<WeatherAlerts>>>>()


    // Loads the weather alerts page and publishes the mapped result
    fun fetchWeatherAlerts(pageNumber: Int, limit: Int) {
        // This is set on the calling thread before the coroutine starts, so observers see Loading
        // at once; setting value requires the main thread.
        alertsLiveData.value = Resource.Loading()

        viewModelScope.launch {
            val response =
                SafeApiCall { appRestClient.getWeatherAlerts(pageNumber, limit) }
            AlertsResultMapper(response).toUiState().also {
                // viewModelScope runs on the main dispatcher, so assigning value directly here is
                // allowed.
                alertsLiveData.value = it
            }
        }
    }

    fun getCurrentForecast(latLng: String): MutableLiveData<Pair<Int, WeatherCurrentForecast?>> {
        // Each call returns whatever LiveData the repository produces for that coordinate string;
        // this ViewModel caches nothing.
        return weatherForecastRepository.getCurrentWeather(latLng)
    }

    fun getDailyForecast(latLng: String): MutableLiveData<Pair<Int, WeatherDailyForecast?>> {
        return weatherForecastRepository.getDailyWeather(latLng)
    }

    fun getAlerts(): LiveData<Resource<MasterEntity<ArrayList<WeatherAlerts>>>> {
        return alertsLiveData
    }

    fun getTenDayForecast(latLng: String): MutableLiveData<Pair<Int, WeatherDailyForecast?>> {
        return weatherForecastRepository.getExtendedWeather(latLng)
    }

    private class AlertsResultMapper(
        response: ApiResponse<Response<MasterEntity<ArrayList<WeatherAlerts>>>>
    ) :
        ResponseMapperBase<MasterEntity<ArrayList<WeatherAlerts>>, MasterEntity<ArrayList<WeatherAlerts>>>(
            response
        ) {
        /**
         * Only the success payload is mapped here, and it is wrapped unchanged in Success.
         */
        override suspend fun mapData(data: MasterEntity<ArrayList<WeatherAlerts>>): Resource<MasterEntity<ArrayList<WeatherAlerts>>> {
            return Resource.Success(data)
        }
    }
}
