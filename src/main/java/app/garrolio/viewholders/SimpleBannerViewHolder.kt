/*
 * Binds a feed banner image and attaches click handling plus tags describing the banner. These are
 * deep link, title, view type and item id, plus metadata title, data type and position when
 * metadata is present.
 */
package app.garrolio.viewholders

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FeedBanner
import app.farmer.viewholders.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import databinding.HomeBannerBinding
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
class SimpleBannerViewHolder(private val binding: HomeBannerBinding) :
    BaseViewHolder<FeedBanner>(binding.root) {

    /**
     * setOnClickListener returns Unit, so inside run the receiver is Unit and every setTag call
     * resolves to the extended View.
     */
    private fun View.bindTags(simpleBanner: FeedBanner) = setOnClickListener(clickListener).run {
        setTag(R.id.deepLink, simpleBanner.deepLink)
        setTag(
            R.id.item_name,
            simpleBanner.name?.title
        )
        // The three metadata tags are set only when metaData is non-null.
        metaData?.let { meta ->
            setTag(R.id.component_name, meta.title)
            setTag(R.id.data_type, meta.dataType)
            setTag(io.ak1.pix.R.id.position, index)
        }
        setTag(R.id.view_type, type)
        setTag(R.id.data_type_id, itemId)
    }

    override fun bindData(data: FeedBanner?) {
        data?.let { simpleBanner ->
            binding.image.let { imageView ->
                setImage(imageView, simpleBanner.imageUrl)
                imageView.bindTags(simpleBanner)
            }
        }
    }

    /**
     * No request is started for a null URL. The expression yields the launched Job, or null when
     * there is no URL.
     */
    private fun setImage(image: SimpleDraweeView, imageUrl: String?) =
        imageUrl?.let {
            CoroutineScope(Dispatchers.Main).launch {
                val imageRequest = ImageRequest(imageUrl)
                imageLoader.bindFrescoImage(image, imageRequest)
            }
        }
}
