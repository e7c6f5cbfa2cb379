/*
 * Binds one row of a daily forecast whose fields are parallel arrays: the holder reads every field
 * at its own adapter position, so each array needs an entry for every row shown.
 */
package weather.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.utilities.DateUtils
import app.text.format.TextSpanUtils.orDash
import databinding.WeatherFutureForecastBinding
import java.text.MessageFormat

class WeatherDailyForecastViewHolder(private val binding: WeatherFutureForecastBinding) :
    BaseViewHolder<WeatherDailyForecast>(binding.root) {
    override fun bindData(data: WeatherDailyForecast?) {
        data?.let {
            // Joins the time and the day, so a time of 07:00 AM on Monday reads "07:00 AM,
            // Monday".
            binding.dayLabel.text = MessageFormat.format(
                "{0}, {1}",
                DateUtils.formatSecondsInIst(it.validTimeUtc[bindingAdapterPosition], "hh:mm a"),
                it.dayOfWeek[bindingAdapterPosition]
            )
            binding.weatherPhrase.text = orDash(it.wxPhraseLong[bindingAdapterPosition])
            binding.precipChance.text =
                MessageFormat.format("{0}%", orDash(it.precipChance[bindingAdapterPosition]))
            // The icon code picks the drawable shown to the left of the precipitation chance.
            binding.precipChance.setCompoundDrawablesWithIntrinsicBounds(
                imageUtils.getPlaceholderResId(it.iconCode[bindingAdapterPosition]), 0, 0, 0
            )
            binding.temperature.text = MessageFormat.format("{0}°", orDash(it.temperature[bindingAdapterPosition]))
        }
    }
}
