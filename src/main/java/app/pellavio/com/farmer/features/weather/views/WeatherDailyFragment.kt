/*
 * Shows a daily weather forecast list for the location given in the fragment arguments. onCreate
 * reads the "lat_lng" argument, and onViewReady asks the view model for the daily forecast the
 * first time a view is created. handleForecastResult then either stores the forecast and builds
 * the RecyclerView with a FutureWeatherAdapter, or passes the status code to the shared HTTP error
 * handler. The stored weatherData lets a recreated view rebuild the list without a new request.
 */
package app.pellavio.com.farmer.features.weather.views

import weather.FutureWeatherAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.features.weather.viewmodel.WeatherForecastViewModel
import databinding.RecyclerviewLayoutBinding as LayoutRecyclerviewBinding
import java.net.HttpURLConnection

class WeatherDailyFragment : ViewBindingHiltFragmentE<LayoutRecyclerviewBinding>() {

    /**
     * newInstance sets the bundle as the fragment arguments, and onCreate expects that bundle to
     * hold "lat_lng".
     */
    companion object Factory {
        private val TAG = WeatherDailyFragment::class.java.simpleName

        fun newInstance(bundle: Bundle): WeatherDailyFragment {
            return WeatherDailyFragment().apply { arguments = bundle }
        }
    }

    override val bindingInflater: (
        (LayoutInflater, ViewGroup?, Boolean) -> LayoutRecyclerviewBinding
    )
        get() = LayoutRecyclerviewBinding::inflate

    private val viewModel: WeatherForecastViewModel by viewModels()

    private var latLng: String = ""

    private lateinit var weatherData: WeatherDailyForecast

    /**
     * This flag lives on the fragment, not on the view, so it stays true when the view is
     * destroyed and recreated.
     */
    private var forecastRequested = false

    override val screenName: String
        get() = "ScreenWeatherDly"

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = FutureWeatherAdapter(weatherData)
    }

    private fun loadForecast() {
        showProgress(binding.progressBarView)
        viewModel
            .getDailyForecast(latLng)
            .observe(viewLifecycleOwner) { result ->
                handleForecastResult(result)
            }
    }

    /**
     * The first value is the HTTP status. If the status is 200 but the forecast is null, the
     * spinner is hidden and no list is built.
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
            // When the key is missing, getString returns null, and toString turns that into the
            // text "null".
            latLng = getString("lat_lng").toString()
        }
    }

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
