/*
 * Shows the bound string as a section heading; null data sets a null text on the status view.
 */
package app.selbenia.viewholder

import app.farmer.viewholders.BaseViewHolder
import databinding.PolicyStatusHeadingBinding

class SectionTitleVH(private val binding: PolicyStatusHeadingBinding) :
    BaseViewHolder<String>(binding.root) {
    override fun bindData(data: String?) {
        binding.statusText.text = data
    }
}
