/*
 * Diffs plain strings: item identity and contents both reduce to string equality, so an edited
 * string appears as a removal plus an insertion.
 */
package app.pellavio.com.farmer.utilities

import app.list.ItemDiffCallback

class StringDiffCallback : ItemDiffCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem.compareTo(newItem) == 0
    }
}
