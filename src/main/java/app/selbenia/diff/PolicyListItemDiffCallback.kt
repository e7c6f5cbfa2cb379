package app.selbenia.diff

import app.pellavio.com.farmer.features.crop_insurance.data.PolicyListItem
import app.list.ItemDiffCallback

class PolicyListItemDiffCallback : ItemDiffCallback<PolicyListItem>() {

    /**
     * Items with the same viewType count as one entry. Their content changes when data differs.
     */
    override fun areItemsTheSame(oldItem: PolicyListItem, newItem: PolicyListItem) =
        oldItem.viewType == newItem.viewType

    override fun areContentsTheSame(oldItem: PolicyListItem, newItem: PolicyListItem) =
        oldItem.data == newItem.data
}
