/*
 * Shows inbox messages in a RecyclerView list, diffing submitted lists by message id and text.
 * Each view holder binds its message through data binding. The adapter then makes links in the
 * text open in the hosting activity and fills the date view with a relative time derived from the
 * creation timestamp. The activity is looked up when a holder is created and kept for later binds.
 */
package b9

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.features.inbox.data.InboxMessage
import app.pellavio.com.farmer.utilities.DateUtils
import app.ui.extensions.openLinksInActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.TemplateInboxMessageBinding

class InboxMessageAdapter : ListAdapter<InboxMessage, InboxMessageAdapter.MessageViewHolder>(DIFF_CALLBACK) {
    /**
     * Set in onCreateViewHolder, which RecyclerView calls for a holder before binding it, so the
     * value is initialized by the time onBindViewHolder reads it.
     */
    private lateinit var activity: FragmentActivity

    companion object {
        // Define Diff Callback for efficient list diffing
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InboxMessage>() {
            override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean {
                // Only the message text counts as content, so an item with the same id and text is
                // not rebound even if its other fields differ.
                return oldItem.message == newItem.message
            }
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item)
        holder.itemRowBinding.messageText.openLinksInActivity(activity)
        holder.itemRowBinding.dateText.text = DateUtils.timeAgo(DateUtils.convertFormat(item.created_at), holder.itemRowBinding.dateText.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // The parent context may wrap the activity, as with a Hilt fragment context, so the helper
        // unwraps it; the cast throws if the result is not a FragmentActivity.
        activity = FragmentComponentManager.findActivity(parent.context) as FragmentActivity
        val binding = TemplateInboxMessageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MessageViewHolder(binding)
    }

    override fun submitList(inboxMessageList: MutableList<InboxMessage>?) {
        // Copies the list so that each call gives ListAdapter a new instance. Resubmitting the
        // same instance after mutating it would be ignored and not diffed.
        super.submitList(inboxMessageList?.let { ArrayList(it) })
    }

    inner class MessageViewHolder(val itemRowBinding: TemplateInboxMessageBinding) : RecyclerView.ViewHolder(itemRowBinding.root) {
        fun bind(inboxMessage: InboxMessage) {
            itemRowBinding.inboxMessage = inboxMessage
            itemRowBinding.executePendingBindings()
        }
    }
}
