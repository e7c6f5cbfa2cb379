/*
 * Fills one weather alert card: the related crop, looked up by id in the app-wide crop map,
 * supplies the main icon and subtitle, while the alert itself supplies the times, an optional
 * action image and an optional tappable region.
 */
package weather.viewholder

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.weather.data.WeatherAlerts
import app.pellavio.com.farmer.utilities.DateUtils
import databinding.TemplateWeatherAlertsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherAlertsViewHolder(private val binding: TemplateWeatherAlertsBinding) :
    BaseViewHolder<WeatherAlerts>(binding.root) {
    override fun bindData(data: WeatherAlerts?) {
        data?.let {
            // Null without a crop id or when the id is not in cropsById, leaving the placeholder
            // icon and an empty subtitle.
            val crop = it.cropId?.toLong()?.let { id -> Farmer.instance.cropsById[id] }
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(binding.iconPrimary, ImageRequest(crop?.data?.image, R.drawable.ic_crop_placeholder))
            }
            binding.alertSubtitle.text = it.cropId?.let { crop?.displayName }
            binding.setWeatherAlerts(it)
            binding.alertAdvice.text =
                DateUtils.convertFormat(it.createdAt).run {
                    DateUtils.timeAgo(this, context)
                }
            binding.alertTime.text =
                DateUtils.convertFormat(it.sowingDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy")
            // The secondary icon appears only when the action has images, and then shows the first
            // one; the non-empty check keeps list[0] in range.
            if(it.action?.files?.images.isNullOrEmpty()) {
                binding.iconSecondary.visibility = View.GONE
            } else {
                binding.iconSecondary.visibility = View.VISIBLE
                CoroutineScope(Dispatchers.Main).launch {
                    imageLoader.bindFrescoImage(binding.iconSecondary, ImageRequest(it.action?.files?.images?.let {
                        list-> list[0]
                    }))
                }
              }
            with(binding.alertRegion) {
                // The region is clickable only when there is problem-management content, and the
                // alert is stored under R.id.data so the listener can read it back.
                if (it.action?.problemManagement.isNullOrEmpty())
                visibility = View.GONE
                else {
                    visibility = View.VISIBLE
                    setOnClickListener(clickListener)
                    setTag(R.id.data, it)
                }
            }
        }
    }
}
