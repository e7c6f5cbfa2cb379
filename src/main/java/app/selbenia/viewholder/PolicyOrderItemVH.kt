package app.selbenia.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem
import databinding.GarroLioPolicyDetailBinding
import java.text.MessageFormat

class PolicyOrderItemVH(private val binding: GarroLioPolicyDetailBinding) :
    BaseViewHolder<PolicyOrderDetailsItem>(binding.root) {
    override fun bindData(data: PolicyOrderDetailsItem?) {
        binding.apply {
            data?.orderDetails?.apply {
                // MessageFormat writes a null argument as the text "null". A missing or empty
                // attribute list gives an empty variant text.
                thirdText.text = MessageFormat.format(
                    "{0} {1}",
                    productName,
                    variantAttributes?.attributeValue?.firstOrNull()?.name ?: ""
                )
                // If data or orderDetails is null, both texts keep their previous values.
                firstText.text = context.getString(R.string.qty_value, quantity)
            }
        }
    }
}
