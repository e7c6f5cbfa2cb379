/*
 * Binds one AttributeValueItem into a policy benefit row: the attribute's name goes straight into
 * the text view, and its sample image is loaded through the inherited imageLoader inside a
 * coroutine on the main dispatcher.
 */
package app.selbenia.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.features.crop_insurance.data.AttributeValueItem
import com.facebook.drawee.drawable.ScalingUtils
import databinding.PolicyBenefitBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BenefitsVH(private val binding: PolicyBenefitBinding): BaseViewHolder<AttributeValueItem>(binding.root) {

    override fun bindData(data: AttributeValueItem?) {
        // A null item leaves the row's views as they were, so a recycled row keeps what was bound
        // to it before.
        if (data != null) {
            binding.policyBenefitName.text = data.attribute?.name.orEmpty()
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(
                    binding.policyBenefitImage,
                    ImageRequest(
                        url = data.attribute?.sampleImage,
                        placeholder = ScalingUtils.ScaleType.CENTER_CROP
                    )
                )

            }
        }
    }

}
