/*
 * Binds a User into a nearby-farmer card: the full name, a village line built by TextSpanUtils
 * from userProfile, and the profile image. The content layout becomes clickable and carries the
 * deep link, user id and bind-time adapter position as tags.
 */
package app.home.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.user_profile.data.User
import app.text.format.TextSpanUtils
import databinding.NearbyFarmerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NearbyFarmerViewHolder(private val binding: NearbyFarmerBinding) :
    BaseViewHolder<User>(binding.root) {

    override fun bindData(data: User?) {
        // With null data nothing is rebound, so the views keep what an earlier bind set.
        data?.run {
            binding.farmerName.text = fullName
            // The village line is cleared first and set only when userProfile is present, so no
            // text from an earlier bind stays.
            binding.farmerVillageName.text = ""
            userProfile?.run {
                TextSpanUtils.bindUserDetails(this, binding.farmerVillageName)
            }
            // The image loads in a coroutine on the Main dispatcher, with ic_user_placeholder
            // passed as the request's second argument.
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(
                    binding.farmerImage,
                    ImageRequest(
                        image,
                        R.drawable.ic_user_placeholder
                    )
                )
            }
            binding.contentLayout.run {
                setOnClickListener(clickListener)
                setTag(R.id.deepLink, deepLink)
                setTag(R.id.user_id, id)
                setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
            }
        }
    }

}
