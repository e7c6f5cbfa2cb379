/*
 * Lists the forecast from the view model's ten-day request through a DailyForecastAdapter, for the
 * location given in the fragment arguments. onCreate reads "lat_lng", and onViewReady calls
 * getTenDayForecast once per fragment instance. handleForecastResult stores the forecast and
 * builds the list on HTTP 200, or passes any other code to appUtilities.handleHttpError.
 * weatherData and forecastRequested outlive the view, so a recreated view reuses the stored
 * forecast instead of requesting it again.
 */
package app.pellavio.com.farmer.features.weather.views

import weather.DailyForecastAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.features.weather.viewmodel.WeatherForecastViewModel
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import java.net.HttpURLConnection

class WeatherHourlyFragment : BaseScreenBindingFragment<LayoutRecyclerviewBinding>() {

    companion object Factory {
        fun newInstance(bundle: Bundle): WeatherHourlyFragment {
            return WeatherHourlyFragment().apply { arguments = bundle }
        }
    }

    override val bindingInflater: (
        (LayoutInflater, ViewGroup?, Boolean) -> LayoutRecyclerviewBinding
    )
        get() = LayoutRecyclerviewBinding::inflate

    override val screenName: String
        get() = "ScreenWeatherEvryHour"

    private val viewModel: WeatherForecastViewModel by viewModels()

    private var latLng: String = ""

    /**
     * This flag stays true across view recreation, which stops onViewReady from starting a second
     * first-time request.
     */
    private var forecastRequested = false

    private lateinit var weatherData: WeatherDailyForecast

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = DailyForecastAdapter(weatherData)
    }

    private fun loadForecast() {
        showProgress(binding.progressBarView)
        // The observer is bound to viewLifecycleOwner, so it is removed with the view. Each
        // loadForecast call registers a new observer for the current view.
        viewModel
            .getTenDayForecast(latLng)
            .observe(viewLifecycleOwner) { result ->
                handleForecastResult(result)
            }
    }

    /**
     * A 200 status with a null forecast only hides the spinner, and weatherData stays
     * uninitialized.
     */
    private fun handleForecastResult(result: Pair<Int, WeatherDailyForecast?>) {
        hideProgress(binding.progressBarView)
        when (result.first) {
            HttpURLConnection.HTTP_OK -> {
                result.second?.let {
                    weatherData = it
                    setupRecycler()
                }
            }
            else -> appUtilities.handleHttpError(result.first, requireActivity())
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        if (!forecastRequested) {
            forecastRequested = true
            loadForecast()
        } else {
            // If weatherData is still uninitialized, for example after an error or a null result,
            // the forecast is fetched again for the new view.
            if (this::weatherData.isInitialized) {
                setupRecycler()
            } else {
                loadForecast()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            latLng = getString("lat_lng").toString()
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before the base teardown runs, so the RecyclerView stops
        // referencing it once the view is gone.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
