/*
 * Tells DiffUtil how to compare Collection rows: the same id means the same row, and that row is
 * redrawn only when createdAt or amount changes.
 */
package diffutil2

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.passbook.data.Collection

class CollectionDiffCallback : DiffUtil.ItemCallback<Collection>() {
    override fun areContentsTheSame(
        oldItem: Collection,
        newItem: Collection
    ): Boolean {
        return oldItem.createdAt == newItem.createdAt && oldItem.amount == newItem.amount
    }

    override fun areItemsTheSame(
        oldItem: Collection,
        newItem: Collection
    ): Boolean = oldItem.id == newItem.id
}
