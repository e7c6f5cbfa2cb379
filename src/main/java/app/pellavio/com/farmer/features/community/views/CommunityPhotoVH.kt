/*
 * A list row that shows one community photo and, when a click listener is set, hands that listener
 * the photo's URL, post and feed position as tags on the clicked image view.
 */
package app.pellavio.com.farmer.features.community.views

import app.pellavio.com.farmer.R
import databinding.TemplateDiseaseImageDetailBinding
import app.pellavio.com.farmer.features.community.data.CommunityImage
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.farmer.viewholders.BaseViewHolder

class CommunityPhotoVH(private val binding: TemplateDiseaseImageDetailBinding) :
    BaseViewHolder<CommunityImage>(binding.root) {
    override fun bindData(data: CommunityImage?) {
        // A null item binds nothing, so the view keeps whatever it showed before.
        data?.let { m ->
            binding.diseaseImage.also {
                CoroutineScope(Dispatchers.IO).launch {
                    getImageLoader().bindFrescoImage(it, ImageRequest(m.image))
                }
                // Tags and the click handler are set only when a listener exists, so the listener
                // can read them back from the view it receives.
                clickListener?.also { listener ->
                    it.setTag(R.id.image_url, m.image)
                    it.setTag(R.id.community_data, m.communityPost)
                    it.setTag(R.id.position, m.communityFeedPosition)
                    it.setOnClickListener(listener)
                }
            }
        }
    }

}
