/*
 * Treats two Meta values as the same row only when they are equal, then counts that row as changed
 * only when its depositDate differs.
 */
package diffutil2

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.passbook.data.Meta

class MetaDiffCallback : DiffUtil.ItemCallback<Meta>() {
    override fun areContentsTheSame(
        oldItem: Meta,
        newItem: Meta
    ): Boolean {
        return oldItem.depositDate == newItem.depositDate
    }

    override fun areItemsTheSame(
        oldItem: Meta,
        newItem: Meta
    ): Boolean = oldItem == newItem
}
