package app.filter.viewholders

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.rest.response.SearchTags
import databinding.TemplateFilterTagsBinding

/**
 * A filter tag chip: the tag's name; a tap reports the tag id under R.id.tag_id.
 */
class FilterItemViewHolder(private val binding: TemplateFilterTagsBinding) :
    BaseViewHolder<SearchTags>(binding.root) {

    override fun bindData(item: SearchTags?) {
        item ?: return
        binding.names.text = item.name
        binding.timer.visibility = View.VISIBLE
        binding.container.setTag(R.id.tag_id, item.id)
        binding.container.setTag(R.id.position, bindingAdapterPosition)
        binding.container.setOnClickListener(this)
    }
}
