/*
 * Fills one news row from a loosely typed item. The item is converted to News, the title and
 * content are set, the image is loaded, and both the row container and the share button get the
 * holder's click listener with the News stored under R.id.data. The WhatsApp check runs once when
 * the holder is built and only decides which share icon is shown.
 */
package news.viewholder

import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.news.data.News
import app.pellavio.com.farmer.utilities.JsonUtils
import android.view.View
import databinding.NewsItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsItemViewHolder(private val binding: NewsItemBinding) : BaseViewHolder<Any>(binding.root) {
    /**
     * This is evaluated once per holder, so an install or removal after the holder is created does
     * not change its icon.
     */
    private val isWhatsappInstalled: Boolean = deviceUtils.isPackageInstalled(context, "com.whatsapp")

    private fun bindClickListener(view: View, itemData: News) {
        view.setOnClickListener(clickListener)
        // The handler can read the bound News back from this tag key.
        view.setTag(R.id.data, itemData)
    }

    private fun setShareIcon(binding: NewsItemBinding) {
        binding.shareButton.setImageDrawable(ContextCompat.getDrawable(context,
                if (isWhatsappInstalled) R.drawable.ic_whatsapp_white else R.drawable.ic_share_white))
    }

    override fun bindData(data: Any?) {
        data?.let {
            // When data is null the whole bind is skipped, so the views keep whatever they showed
            // before.
            val newsItem = JsonUtils.convertResponse(it, News::class.java)
            val newsImage = binding.newsImage
            binding.titleText.text = newsItem.title
            binding.descriptionText.apply {
                text = newsItem.content
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
            }
            // lines() splits the full content on line breaks, so it counts source lines rather
            // than laid-out ones; content with two line breaks gives 3 lines and shows "read
            // more".
            binding.readMoreText.visibility = if (binding.descriptionText.text.lines().size < 3) View.GONE else View.VISIBLE

            setShareIcon(binding)
            // The image bind is launched on the IO dispatcher in a new scope that is not tied to
            // the holder.
            CoroutineScope(Dispatchers.IO).launch {
                imageLoader.bindFrescoImage(newsImage, ImageRequest(newsItem.image))
            }
            bindClickListener(binding.container, newsItem)

            // The share button gets the same listener and the same News tag as the container.
            bindClickListener(binding.shareButton, newsItem)
        }
    }

}
