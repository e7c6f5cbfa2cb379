package app.selbenia.diff

import app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem
import app.list.ItemDiffCallback

class PolicyOrderDetailsDiffCallback : ItemDiffCallback<PolicyOrderDetailsItem>() {
    override fun areItemsTheSame(
        oldItem: PolicyOrderDetailsItem,
        newItem: PolicyOrderDetailsItem
    ): Boolean {
        // Returns false for any pair, so no old item is ever matched to a new one.
        return false
    }

    override fun areContentsTheSame(
        oldItem: PolicyOrderDetailsItem,
        newItem: PolicyOrderDetailsItem
    ): Boolean {
        return false
    }
}
