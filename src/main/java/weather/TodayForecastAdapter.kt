/*
 * Shows a row for each daypart name of the first daypart in a daily forecast. Each row has the
 * name, phrase, rain chance, an icon above the rain chance text and that part's temperature.
 * onCreateViewHolder resolves the hosting activity and then loads four fields from the Hilt
 * AppComponent entry point. onBindViewHolder fills the row from the dayPart lists at the holder's
 * adapter position and makes the row open the weather screen on tap.
 */
package weather

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.di.AppComponent
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.text.format.TextSpanUtils.orDash
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.WeatherUtilitiesBinding
import java.text.MessageFormat

class TodayForecastAdapter(weatherDailyForecast: WeatherDailyForecast) :
    RecyclerView.Adapter<TodayForecastAdapter.TodayForecastViewHolder>() {


    inner class TodayForecastViewHolder(val itemRowBinding: WeatherUtilitiesBinding) :
        ViewHolder(itemRowBinding.root)

    /**
     * Taken from the first daypart, or a default DayPart when there is none; getItemCount and
     * every index in onBindViewHolder rely on it.
     */
    private var dayPart: WeatherDailyForecast.DayPart
    private lateinit var activity: FragmentActivity
    private lateinit var context: Context
    private lateinit var resourceHelper: TokenUtils
    private lateinit var unitFormatter: AnalyticsTracker
    private lateinit var imageUtils: ImageUtils
    private lateinit var activityHandler: ActivityRouter


    init {
        dayPart = if (weatherDailyForecast.daypart.size == 0) {
            WeatherDailyForecast.DayPart()
        } else {
            weatherDailyForecast.daypart[0]
        }

    }

    /**
     * Reads activity, so it must run after activity is assigned. onCreateViewHolder keeps that
     * order and repeats the lookup for each new holder.
     */
    private fun initDependencies() {
        val appComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        resourceHelper = appComponent.repositoryHelper
        unitFormatter = appComponent.sessionManager
        imageUtils = appComponent.formatter
        activityHandler = appComponent.analytics
    }



    override fun onBindViewHolder(holder: TodayForecastViewHolder, position: Int) {
        val binding = holder.itemRowBinding
        // A row is hidden when phrase, name and icon code are all null. wxPhraseLong, iconCode,
        // precipChance and temperature are indexed directly, so each must be at least as long as
        // daypartName.
        if (dayPart.wxPhraseLong[holder.bindingAdapterPosition] == null
            && dayPart.daypartName[holder.bindingAdapterPosition] == null
            && dayPart.iconCode[holder.bindingAdapterPosition] == null
        ) {
            binding.utilitiesWeatherContainer.visibility = View.GONE
        } else {
            binding.utilitiesWeatherContainer.visibility = View.VISIBLE

            binding.apply {
                day.text = orDash(dayPart.daypartName[holder.bindingAdapterPosition])
                wxPhrase.text = orDash(dayPart.wxPhraseLong[holder.bindingAdapterPosition])

                precipChance.text = MessageFormat.format(
                    "{0}%",
                    orDash(dayPart.precipChance[holder.bindingAdapterPosition])
                )

                // The tap uses the activity field, which holds the activity from the latest
                // onCreateViewHolder, and passes no bundle.
                container.setOnClickListener {
                    activityHandler.startTargetActivity(
                        activity,
                        ActivityTransactionData(
                            targetActivityTag = "WeatherActivity",
                            bundle = null
                        )
                    )
                }

                // A missing icon code yields 0, and 0 in the top slot below clears any drawable,
                // so a reused row keeps no old icon.
                val imageResource = dayPart.iconCode[holder.bindingAdapterPosition]?.let { it ->
                    imageUtils.getPlaceholderResId(
                        it
                    )
                } ?: 0

                precipChance.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    imageResource,
                    0, 0
                )

                // This uses the daypart's own temperature at the row, not the daily max and min.
                temp.text = MessageFormat.format(
                    "{0}°",
                    orDash(dayPart.temperature[holder.bindingAdapterPosition])
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayForecastViewHolder {
        context = parent.context
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = WeatherUtilitiesBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        initDependencies()

        return TodayForecastViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dayPart.daypartName.size
    }
}
