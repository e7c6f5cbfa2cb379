/*
 * Shows a list of FeedItem wrappers in a RecyclerView. Each row's holder is chosen from the item's
 * declared view type, and the wrapped value is bound into it. Item count, view types and binding
 * all read the list passed to the constructor, while the value-comparing diff callback applies
 * only to lists given through submitList.
 */
package app.farmer.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class FeedAdapter(feedItemList: List<FeedItem<*>>, private val clickListener: View.OnClickListener?) :
    ListAdapter<FeedItem<*>, BaseViewHolder<Any>>(FeedAdapter.diffCallback)
{
    private val feedItems = feedItemList

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FeedItem<*>>() {
            override fun areContentsTheSame(oldItem: FeedItem<*>, newItem: FeedItem<*>): Boolean {
                return oldItem.value == newItem.value
            }

            override fun areItemsTheSame(oldItem: FeedItem<*>, newItem: FeedItem<*>): Boolean {
                return oldItem.value == newItem.value
            }
        }
    }

    override fun getItemViewType(i: Int): Int {
        return feedItems[i].feedItemType.id
    }

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, i: Int) {
        viewholder.setClickListener(clickListener)
        // The click listener is set before bindData so that the holder already has it while
        // binding.
        viewholder.bindData(feedItems[i].value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder<Any> {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolderTypes.create(inflater, parent, i)
    }

    override fun getItemCount(): Int {
        return feedItems.size
    }

}
