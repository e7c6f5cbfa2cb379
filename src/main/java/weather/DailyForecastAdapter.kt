/*
 * Shows a weather daily forecast in a RecyclerView with one row layout. The row count is fixed at
 * construction from the temperature list. onCreateViewHolder resolves the hosting activity and
 * then pulls ImageUtils from the Hilt AppComponent entry point.
 */
package weather

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.di.AppComponent
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.utilities.ImageUtils
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.WeatherFutureForecastBinding
import weather.viewholder.WeatherDailyForecastViewHolder

class DailyForecastAdapter(private val forecast: WeatherDailyForecast) :
    RecyclerView.Adapter<ViewHolder?>() {
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var imageUtils: ImageUtils
    /**
     * Read once here, so later changes to forecast.temperature do not change the count.
     */
    private val itemCount: Int = forecast.temperature.size

    private fun initImageUtils() {
        imageUtils = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
            .formatter
    }


    /**
     * Every row is handed the whole forecast, and position is not passed on. The cast holds
     * because onCreateViewHolder creates only WeatherDailyForecastViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = (holder as WeatherDailyForecastViewHolder)
        binding.bindData(forecast)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // The cast throws unless FragmentComponentManager.findActivity yields a FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = WeatherFutureForecastBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        // Must come after the activity assignment, since initImageUtils reads activity.
        initImageUtils()

        return WeatherDailyForecastViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return itemCount
    }
}
