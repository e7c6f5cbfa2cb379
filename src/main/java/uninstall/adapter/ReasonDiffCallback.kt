/*
 * Diff rules for Reason items: areItemsTheSame always returns false, and contents match when names
 * are equal.
 */
package uninstall.adapter

import app.pellavio.com.farmer.features.uninstall.data.Reason
import app.list.ItemDiffCallback

class ReasonDiffCallback : ItemDiffCallback<Reason>() {

    override fun areItemsTheSame(oldItem: Reason, newItem: Reason): Boolean = false

    override fun areContentsTheSame(oldItem: Reason, newItem: Reason): Boolean {
        return oldItem.name == newItem.name
    }
}
