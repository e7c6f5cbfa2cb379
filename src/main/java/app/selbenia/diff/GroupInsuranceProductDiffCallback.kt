package app.selbenia.diff

import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.list.ItemDiffCallback

class GroupInsuranceProductDiffCallback : ItemDiffCallback<GroupInsuranceProduct>() {
    override fun areItemsTheSame(
        oldItem: GroupInsuranceProduct,
        newItem: GroupInsuranceProduct
    ): Boolean {
        // Returns false for any pair, so no old item is ever matched to a new one.
        return false
    }

    override fun areContentsTheSame(
        oldItem: GroupInsuranceProduct,
        newItem: GroupInsuranceProduct
    ): Boolean {
        return false
    }
}
