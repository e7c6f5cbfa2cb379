package emptystate

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.rest.response.Results
import databinding.TemplateNoCentreBinding

/**
 * The home row shown when no centre is near the farmer: its title, and a tap that carries the
 * row's deep link under R.id.deepLink.
 */
class NoDehaatCentreViewHolder(private val binding: TemplateNoCentreBinding) :
    BaseViewHolder<Any>(binding.root) {

    override fun bindData(item: Any?) {
        val result = item as? Results ?: return
        result.metadata?.title?.let { binding.title.text = it }
        binding.root.setTag(R.id.deepLink, result.metadata?.deepLink)
        binding.root.setOnClickListener(this)
    }
}
