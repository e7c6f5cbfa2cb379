/*
 * Binds a single home banner: it loads the banner image, stores the deep link on the image view
 * and routes taps to the shared click listener.
 */
package app.home

import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.GarroLioHomeFeedItem
import com.facebook.drawee.drawable.ScalingUtils
import databinding.HomeBannerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerViewHolder(private val binding: HomeBannerBinding) : BaseViewHolder<GarroLioHomeFeedItem>(
    binding.root
) {
    override fun bindData(item: GarroLioHomeFeedItem?) {
        // A null item or banner leaves the view exactly as an earlier bind left it.
        if(item?.homeBanner != null) {
            binding.let {
                // The image load runs in a new coroutine on the main dispatcher, so it may finish
                // after bindData returns.
                CoroutineScope(Dispatchers.Main).launch {
                    getImageLoader().bindFrescoImage(
                        it.image,
                        ImageRequest(
                            item.homeBanner!!.bannerUrl,
                            placeholder = ScalingUtils.ScaleType.FIT_XY
                        )
                    )
                }
                // The deep link is stored under R.id.deepLink, so a listener that receives this
                // view can read it from the tag.
                it.image.setTag(R.id.deepLink, item.homeBanner!!.deepLink)
                it.image.setOnClickListener(getClickListener())
            }
        }
    }
}
