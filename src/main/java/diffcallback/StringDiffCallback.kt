/*
 * Diffs plain string lists, where equal text means the same item.
 */
package diffcallback

import app.list.ItemDiffCallback

class StringDiffCallback : ItemDiffCallback<String>() {
	override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
		return oldItem == newItem
	}

	override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
		// Equal strings have nothing more to compare, so content is always the same.
		return true
	}
}
