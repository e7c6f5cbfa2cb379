/*
 * Binds a String item by writing it into the layout's title view.
 */
package app.selbenia.viewholder

import app.farmer.viewholders.BaseViewHolder
import databinding.ScannedTitleBinding

class StringItemViewHolder(
    private val binding: ScannedTitleBinding
) : BaseViewHolder<String>(binding.root) {
    override fun bindData(item: String?) {
        binding.title.text = item
    }
}
