/*
 * Binds a FarmerInfo to the farmer info block for a farmer with no order. It makes the profile
 * group visible and fills the text fields through FarmerViewBinder. It loads the user's image on
 * the main dispatcher. It also tags the view-profile control with the FarmerInfo, so the shared
 * click listener can read which farmer was tapped.
 */
package passbook

import app.farmer.ui.FarmerViewBinder
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.ui.extensions.show
import databinding.FarmerInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FarmerInfoNoOrderViewHolder(private val binding: FarmerInfoBinding) : BaseViewHolder<FarmerInfo>(binding.root) {
    override fun bindData(data: FarmerInfo?) {
        data?.let {
            binding.profileGroup.show()
            FarmerViewBinder.bindFarmerInfo(binding, context, it)
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(
                    binding.farmerImage,
                    ImageRequest(it.user?.image)
                )
            }

            binding.viewProfile.setTag(R.id.data, data)
            binding.viewProfile.setOnClickListener(clickListener)
        }
    }
}
