/*
 * Shows one community post in a feed row: it sets the post text and the poster's name, loads a
 * picture chosen by the post type, and makes five views respond to clicks. bindData drives the
 * rest, calling displayAttachments and then bindPostClicks once per bind, after the text and name
 * are set. Every clickable view gets the same clickListener and carries the post and its adapter
 * position as tags.
 */
package app.home.viewholder

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.text.format.TextSpanUtils
import com.facebook.drawee.drawable.ScalingUtils
import databinding.UserCropPostBinding
import io.ak1.pix.R as PixR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityPostViewHolder(private val binding: UserCropPostBinding) : BaseViewHolder<CommunityPost>(binding.root) {

    private fun UserCropPostBinding.displayAttachments(item: CommunityPost) {
        val attachments = item.attachments
        item.type?.let {
            // Only the "IMAGE" and "VIDEO" types change the attachment views; a null or any other
            // type leaves them untouched.
            when (it) {
                "IMAGE" -> {
                    binding.youPlayTubeButton.visibility = View.GONE
                    if (attachments.images.isNotEmpty()) {
                        // Only the first image is loaded, in a new coroutine on the main
                        // dispatcher.
                        CoroutineScope(Dispatchers.Main).launch {
                            imageLoader.bindFrescoImage(
                                binding.postImage,
                                ImageRequest(
                                    attachments.images[0],
                                    placeholder = ScalingUtils.ScaleType.FIT_XY
                                )
                            )
                        }
                    }
                }

                "VIDEO" -> {
                    // The play button is shown only when the post has at least one video.
                    if (!attachments.videos.isNullOrEmpty()) {
                        binding.youPlayTubeButton.visibility = View.VISIBLE
                        // The first video's thumbnail is shown in the post image
                        CoroutineScope(Dispatchers.Main).launch {
                            imageLoader.bindYoutubeImage(attachments.videos[0], binding.postImage)
                        }
                    }
                }
            }
        }
    }

    private fun bindPostClicks(view: View, item: CommunityPost) {
        with(view) {
            setOnClickListener(clickListener)
            // The tags let whatever handles clickListener read, from the tapped view, which post
            // and which adapter position it belongs to; the position is the one current at bind
            // time.
            setTag(R.id.data, item)
            setTag(PixR.id.position, bindingAdapterPosition)
        }
    }

    override fun bindData(data: CommunityPost?) {
        data?.let {
            data.content.text?.let {
                TextSpanUtils.setPostText(activity, binding.postContent, it, data)
            }
            with(binding) {
                postUserName.text = data.user?.fullName?.let {
                    TextSpanUtils.capitalizeFirst(it)
                }
                displayAttachments(data)
                bindPostClicks(postImage, data)
                bindPostClicks(postContent, data)
                bindPostClicks(youPlayTubeButton, data)
                bindPostClicks(postLayout, data)
                bindPostClicks(postUserName, data)
            }
        }
    }
}
