/*
 * Lists one row per daypart name of the first daypart in a daily forecast. Each row shows the
 * phrase, the rain chance with an icon, and the max/min temperature of the day that row falls in.
 * The constructor fixes dayPart and hoursPerDay, and onCreateViewHolder sets the activity and
 * ImageUtils. onBindViewHolder passes each row's views to bindForecastRow, which fills them,
 * reading every per-row list of dayPart at the same position.
 */
package weather

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.di.AppComponent
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.utilities.ImageUtils
import app.text.format.TextSpanUtils.orDash
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.WeatherFutureForecastBinding
import java.text.MessageFormat

class FutureWeatherAdapter(private val forecast: WeatherDailyForecast) : RecyclerView.Adapter<ViewHolder?>() {


    /**
     * Holds the inflated binding so onBindViewHolder can reach the row's views.
     */
    inner class FutureWeatherViewHolder(  val itemRowBinding: WeatherFutureForecastBinding) :
        ViewHolder(itemRowBinding.root)

    private var dayPart: WeatherDailyForecast.DayPart
    private var hoursPerDay: Int

    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var imageUtils: ImageUtils
    private fun initImageUtils() {
        imageUtils = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
            .formatter
    }

    /**
     * The integer division below is skipped for an empty temperatureMax, giving 1. Example: 10
     * daypart names over 5 days gives 2, so rows 0 and 1 map to day 0 and rows 2 and 3 to day 1.
     */
    init {
        // With no daypart entries a default DayPart is used, so the row count comes from its
        // daypartName list.
        dayPart = if (forecast.daypart.size == 0) {
            WeatherDailyForecast.DayPart()
        } else {
            forecast.daypart[0]
        }

        //will calculate the number of hours per day in the forecast and then from there increment the day count
        hoursPerDay = if (forecast.temperatureMax.isEmpty()) 1 else dayPart.daypartName.size / forecast.temperatureMax.size
    }

    /**
     * A row whose phrase, name and icon code are all null is hidden; otherwise its group is shown
     * and filled. wxPhraseLong, iconCode and precipChance are read directly at position, so each
     * must be at least as long as daypartName.
     */
    private fun bindForecastRow(
        position: Int,
        group: Group,
        day: TextView,
        weatherPhrase: TextView,
        temperature: TextView,
        precipChance: TextView
    ) {

        if (dayPart.wxPhraseLong[position] == null
            && dayPart.daypartName[position] == null
            && dayPart.iconCode[position] == null
        ) {
            group.visibility = View.GONE
        } else {
            group.visibility = View.VISIBLE

            day.text = orDash(dayPart.daypartName[position])
            weatherPhrase.text = orDash(dayPart.wxPhraseLong[position])

            precipChance.text =
                MessageFormat.format("{0}%", orDash(dayPart.precipChance[position]))

            // The icon goes to the left of the rain chance text and is set only when an icon code
            // exists.
            dayPart.iconCode[position]?.let { weatherIcon ->
                precipChance.setCompoundDrawablesWithIntrinsicBounds(
                    imageUtils.getPlaceholderResId(
                        weatherIcon
                    ), 0, 0, 0
                )
            }

            // The day index is position / hoursPerDay; with hoursPerDay 3, rows 6 to 8 read day 2.
            // getOrNull passes null to orDash when a day has no entry. hoursPerDay must be
            // nonzero: 3 names over 5 days gives 0, and the division throws.
            temperature.text = MessageFormat.format(
                "{0}°/{1}°",
                orDash(forecast.temperatureMax.getOrNull(position / hoursPerDay)),
                orDash(forecast.temperatureMin.getOrNull(position / hoursPerDay))
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's adapter position, not the position argument, picks the row.
        val index = holder.bindingAdapterPosition
        val binding = (holder as FutureWeatherViewHolder).itemRowBinding
        val group =binding.forecastGroup
        val day = binding.dayLabel
        val weatherPhrase = binding.weatherPhrase
        val temperature = binding.temperature
        val precipChance = binding.precipChance


        bindForecastRow(
            index,
            group,
            day,
            weatherPhrase,
            temperature,
            precipChance
        )
    }

    /**
     * The lateinit fields are set here, and rows are bound only on holders made here, so
     * imageUtils is set before bindForecastRow reads it. If FragmentComponentManager.findActivity returns anything but a
     * FragmentActivity, the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = WeatherFutureForecastBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        initImageUtils()

        return FutureWeatherViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dayPart.daypartName.size

    }

}
