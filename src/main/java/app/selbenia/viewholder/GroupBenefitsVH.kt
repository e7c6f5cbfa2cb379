/*
 * Shows one AttributeValuesItem as a group benefit card: the whole item is handed to the data
 * binding, and the attribute's sample image is loaded separately through the inherited imageLoader
 * from a main-dispatcher coroutine.
 */
package app.selbenia.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.features.crop_insurance.data.AttributeValuesItem
import app.ui.extensions.setAspectRatio
import com.facebook.drawee.drawable.ScalingUtils
import databinding.GroupBenefitsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupBenefitsVH(private val binding: GroupBenefitsBinding): BaseViewHolder<AttributeValuesItem>(binding.root) {
    init {
        // Runs once per holder, not once per bind, so every item this holder shows keeps the same
        // fixed proportions.
        binding.root.setAspectRatio(ASPECT_RATIO, 24)
    }

    override fun bindData(data: AttributeValuesItem?) {
        // A null item skips both the binding and the image load.
        if (data != null) {
            binding.setAttributeValue(data)
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(
                    binding.image,
                    ImageRequest(
                        url = data.attribute?.sampleImage,
                        placeholder = ScalingUtils.ScaleType.CENTER_CROP
                    )
                )
            }
        }
    }

    companion object {

        private const val ASPECT_RATIO = 1.38f
    }

}
