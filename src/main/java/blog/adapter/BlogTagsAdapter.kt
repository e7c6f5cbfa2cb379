/*
 * Lists blog tags in one of two row layouts, chosen by useCardLayout, and filters them by name.
 * The adapter keeps the full list and a displayed list. The Filter builds a case-insensitive
 * subset from the full list, and publishResults swaps that subset in and redraws. On a click, the
 * row attaches the tag's id, or the whole tag in the card layout, to the clicked view and then
 * forwards it to the shared listener.
 */
package blog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.BlogTag
import databinding.FilterTagsTextBinding
import databinding.TemplateFilterTagsBinding
import java.util.Locale

class BlogTagsAdapter(
        tagsList: ArrayList<BlogTag>,
        private val useCardLayout: Boolean = false,
        private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    private var tags: ArrayList<BlogTag> = tagsList
    /**
     * Both fields start as the same list passed in. allTags stays the source for filtering, while
     * tags is what is shown.
     */
    private val allTags: ArrayList<BlogTag> = tagsList
    var onEmptyStateChanged: ((Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        return if (useCardLayout) {
            val binding = FilterTagsTextBinding.inflate(LayoutInflater.from(context), parent, false)
            TagCardViewHolder(binding)
        } else {
            val binding = TemplateFilterTagsBinding.inflate(LayoutInflater.from(context), parent, false)
            TagViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder picks the holder class by the same flag.
        if (useCardLayout) {
            (holder as TagCardViewHolder).bind()
        } else {
            (holder as TagViewHolder).bind()
        }
    }

    override fun getItemCount() = tags.size

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val  key = constraint.toString()
            // An empty key returns the full list itself. Otherwise matching uses the default
            // locale, so key "ric" matches a tag named "Brown Rice". Tags with a null name never
            // match.
            val temList: ArrayList<BlogTag> = if (key.isEmpty()) allTags else {
                ArrayList<BlogTag>().apply {
                    for (item in allTags) {
                        item.name?.let { name ->
                            if (name.lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
            }

            return FilterResults().apply {
                values = temList
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Android's Filter delivers results here on the main thread, so the next bind reads
            // the new list.
            tags = results.values as ArrayList<BlogTag>
            // The callback receives true when at least one tag is shown.
            onEmptyStateChanged?.invoke(tags.isNotEmpty())
            notifyDataSetChanged()
        }
    }

    inner class TagViewHolder(private val binding: TemplateFilterTagsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            binding.names.text = tags[bindingAdapterPosition].name
            binding.container.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when(v?.id) {
                // Acts only on a clicked view whose id is rootContainer, tagging it with the tag's
                // id under tag_id.
                R.id.rootContainer -> {
                    v.setTag(R.id.tag_id, tags[bindingAdapterPosition].id)
                    clickListener.onClick(v)
                }
            }
        }
    }

    inner class TagCardViewHolder(private val binding: FilterTagsTextBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            binding.text.apply {
                text = tags[bindingAdapterPosition].name
                setOnClickListener(this@TagCardViewHolder)
            }
        }

        override fun onClick(v: View?) {
            when(v?.id) {
                R.id.names -> {
                    // The card row tags the whole BlogTag under data, unlike the plain row, so the
                    // listener must read that key.
                    v.setTag(R.id.data, tags[bindingAdapterPosition])
                    clickListener.onClick(v)
                }
            }
        }
    }
}
