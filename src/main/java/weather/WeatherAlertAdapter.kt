/*
 * Binds a mixed list of weather alerts, crop sowing data and other items, choosing a row type from
 * each item's class.
 */
package weather

import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType
import app.pellavio.com.farmer.features.weather.data.CropSowingData
import app.pellavio.com.farmer.features.weather.data.WeatherAlerts
import app.list.ItemListAdapter
import callbacks.WeatherDiffCallback

class WeatherAlertAdapter: ItemListAdapter<Any>(WeatherDiffCallback()) {
    /**
     * Anything that is not a WeatherAlerts or CropSowingData, null included, maps to the no-alert
     * warning type.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = getItem(position)
        return (if (obj is WeatherAlerts) {
            ViewType.WEATHER_ALERT
        } else if (obj is CropSowingData) {
            ViewType.WEATHER_SOWING_DATE_SHORT
        } else {
            ViewType.NO_ALERT_WARNING
        }).id
    }

    /**
     * All three branches call bindItem the same way, and getItemViewType returns only these three
     * ids, so every item is bound.
     */
    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        val data = getItem(viewholder.bindingAdapterPosition)
        val viewId = getItemViewType(viewholder.bindingAdapterPosition)
        if (viewId == ViewType.WEATHER_ALERT.id) {
            bindItem(viewholder, data)
        } else if (viewId == ViewType.WEATHER_SOWING_DATE_SHORT.id) {
            bindItem(viewholder, data)
        } else if (viewId ==ViewType.NO_ALERT_WARNING.id) {
            bindItem(viewholder, data)
        }
    }
}
