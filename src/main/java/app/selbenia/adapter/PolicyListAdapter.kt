/*
 * Lists PolicyListItem entries compared by PolicyListItemDiffCallback. Each item's viewType id
 * selects the holder type, and each holder gets the adapter's screenName, or "" when it is null,
 * before it is bound with item.data.
 */
package app.selbenia.adapter

import app.selbenia.diff.PolicyListItemDiffCallback
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyListItem
import app.list.ItemListAdapter

class PolicyListAdapter : ItemListAdapter<PolicyListItem>(PolicyListItemDiffCallback()) {
    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        val item = getItem(viewholder.bindingAdapterPosition)
        viewholder.setScreenName(this.screenName ?: "")
        bindItem(viewholder, item.data)
    }
    
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.id
    }
}
