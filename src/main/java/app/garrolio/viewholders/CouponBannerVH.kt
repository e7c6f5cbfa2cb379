/*
 * Fills a coupon banner card from a FeedBanner with a header, a combined title line, an icon and
 * click tags. bindData sets the texts and colours first, then starts the image load, then tags the
 * root layout. The tags pair with the shared clickListener, so a handler can read the banner and
 * section metadata from the clicked view. When data is null, nothing is touched and the views keep
 * what an earlier bind set.
 */
package app.garrolio.viewholders

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FeedBanner
import app.farmer.viewholders.BaseViewHolder
import databinding.BannerCouponBinding
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponBannerVH(val binding: BannerCouponBinding) :
    BaseViewHolder<FeedBanner?>(binding.root) {

    private fun setImage(url: String?) {
        if(!url.isNullOrEmpty()) {
            // The icon loads in a main-dispatcher coroutine, and ImageRequest also gets the coupon
            // drawable resource. A null or empty URL skips the load, so the icon keeps its current
            // image.
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(binding.icon, ImageRequest(url, R.drawable.ic_coupon_per))
            }
        }
    }

    private fun setTags(layout: ConstraintLayout, banner: FeedBanner) {
        layout.setOnClickListener(clickListener)
        // Section tags are written only when metaData exists. Otherwise any tag values a recycled
        // view already carries stay in place.
        metaData?.let {
            layout.setTag(R.id.component_name, it.title)
            layout.setTag(R.id.data_type, it.dataType)
            layout.setTag(io.ak1.pix.R.id.position, index)
        }
        layout.setTag(R.id.item_name, banner.name?.title)
        layout.setTag(R.id.deepLink, banner.deepLink)
        layout.setTag(R.id.view_type, type)
        layout.setTag(R.id.data_type_id, itemId)
    }

    override fun bindData(data: FeedBanner?) {
        data?.let { item ->
            binding.apply {
                item.name?.let { metaTextData ->
                    header.apply {
                        text = metaTextData.title ?: ""
                        if (!metaTextData.textColor.isNullOrEmpty())
                            setTextColor(Color.parseColor(metaTextData.textColor))
                    }
                }
                title.apply {
                    // Both parts are joined around a bullet. For example, des1 "Flat 10%" and des2
                    // "On seeds" give "Flat 10% • On seeds". If both are null, the text is " • ".
                    text = (item.des1?.title ?: "") + " \u2022 " +  (item.des2?.title ?: "")
                    // Text and background colours come only from des1. Color.parseColor takes
                    // forms such as "#RRGGBB" and throws IllegalArgumentException on strings it
                    // cannot parse.
                    if (!item.des1?.textColor.isNullOrEmpty())
                        setTextColor(Color.parseColor(item.des1?.textColor))
                    if (!item.des1?.bgColor.isNullOrEmpty())
                        setBackgroundColor(Color.parseColor(item.des1?.bgColor))
                }

                setImage(item.imageUrl)
                setTags(couponBannerLayout, item)
            }
        }
    }

}
