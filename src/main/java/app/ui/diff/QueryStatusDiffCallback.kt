/*
 * Query statuses are matched by postId. A matched item counts as unchanged only when agent name,
 * photo, reply flag, ticket status and agent availability all match. Any other field can change
 * without a rebind.
 */
package app.ui.diff

import app.pellavio.com.farmer.features.community.data.QueryStatus
import app.list.ItemDiffCallback

class QueryStatusDiffCallback:ItemDiffCallback<QueryStatus>() {
    override fun areItemsTheSame(oldItem: QueryStatus, newItem: QueryStatus): Boolean {
        return oldItem.postId==newItem.postId
    }

    override fun areContentsTheSame(oldItem: QueryStatus, newItem: QueryStatus): Boolean {
        return oldItem.agentName == newItem.agentName
                && oldItem.photo == newItem.photo
                && oldItem.agentReplied == newItem.agentReplied
                && oldItem.ticketStatus == newItem.ticketStatus
                && oldItem.agentAvailability == newItem.agentAvailability
    }
}
