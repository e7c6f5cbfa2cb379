/*
 * Binds a Blog into a post card: the body is shown as plain text taken from its HTML content, one
 * picture is chosen for the card, and three views share the click listener with the blog and
 * adapter position as tags. setMediaContent picks the picture in this order: the first video link
 * as a YouTube thumbnail with the play button shown, then the first entry of images, then of
 * attached_images, then the image field.
 */
package app.home.viewholder

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.text.format.TextSpanUtils
import com.facebook.drawee.drawable.ScalingUtils
import databinding.BlogPostBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExpertPostViewHolder(private val binding: BlogPostBinding2) :
    BaseViewHolder<Blog>(binding.root) {

    override fun bindData(data: Blog?) {
        data?.run {
            // toString drops the spans, so the HTML decides only which characters remain, not any
            // styling.
            binding.blogContent.text = TextSpanUtils.toHtmlSpannedTrimmed(content).toString()
            setMediaContent(binding, this)
            bindClick(binding.blogImage, this)
            bindClick(binding.blogContent, this)
            bindClick(binding.container, this)
        }
    }

    /**
     * Stores the blog and the position read at bind time as tags, so a click on any of the three
     * views leads back to the same item.
     */
    private fun bindClick(view: View, data: Blog) {
        view.setOnClickListener(clickListener)
        view.setTag(R.id.data, data)
        view.setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
    }


    private fun setMediaContent(binding: BlogPostBinding2, data: Blog) {
        data.data?.run {
            // A null list counts as size 0; with two video links only the first is used.
            if ((video_links?.size ?: 0) > 0) {
                binding.blogYouPlayTubeButton.visibility = View.VISIBLE
                CoroutineScope(Dispatchers.Main).launch {
                    // The !! depends on the non-empty check on video_links just above.
                    imageLoader.bindYoutubeImage(video_links!![0], binding.blogImage)
                }
            } else if ((images?.size ?: 0) > 0) {
                showImage(binding, images?.get(0))
            } else if ((attached_images?.size ?: 0) > 0) {
                showImage(binding, attached_images?.get(0))
            } else {
                showImage(binding, image)
            }
        } ?: run {
            // Reached only when data.data is null, because each branch above ends in a non-null
            // Job or Unit.
            binding.blogYouPlayTubeButton.visibility = View.GONE
            binding.blogImage.setActualImageResource(R.drawable.ic_placeholder_wrapper)
        }
    }

    private fun showImage(binding: BlogPostBinding2, image: String?) {
        binding.blogYouPlayTubeButton.visibility = View.GONE
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(binding.blogImage,
                ImageRequest(
                    image,
                    placeholder = ScalingUtils.ScaleType.CENTER_CROP
                )
            )
        }
    }
}
