package diffutil

import app.pellavio.com.farmer.rest.response.Results
import app.list.ItemDiffCallback

/**
 * Matches results by id, but areContentsTheSame returns false for every pair, so each matched item
 * counts as changed.
 */
class ResultsDiffCallback : ItemDiffCallback<Results>() {
    override fun areItemsTheSame(oldItem: Results, newItem: Results): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Results, newItem: Results): Boolean {
        return false
    }
}
