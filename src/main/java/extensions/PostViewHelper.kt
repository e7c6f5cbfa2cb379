package extensions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.farmer.viewholders.FeedAdapter
import app.farmer.viewholders.FeedItem
import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.features.community.data.CommunityImage
import app.pellavio.com.farmer.features.community.data.CommunityPost
import databinding.CommunityPostViewholderBinding

/**
 * Shows a post's images in the post row's image list, one photo row each. A tap on a photo goes
 * to clickListener with the image, the post and the feed position in the view's tags.
 */
object PostViewHelper {

    fun bind(
        binding: CommunityPostViewholderBinding,
        clickListener: View.OnClickListener?,
        post: CommunityPost,
        position: Int
    ) {
        val images = post.attachments.images
        val list = binding.postImageRV
        if (images.isEmpty()) {
            list.visibility = View.GONE
            return
        }
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = FeedAdapter(
            images.map { FeedItem(CommunityImage(it, post, position), ViewHolderTypes.ViewType.COMMUNITY_PHOTO_VH) },
            clickListener
        )
        list.visibility = View.VISIBLE
    }
}
