/*
 * Tells list diffing that farms match by id and count as unchanged when the id and crop id agree,
 * so changes to other fields are not reported as content changes.
 */
package obnovex

import app.pellavio.com.farmer.features.prakshep.data.Farm
import app.list.ItemDiffCallback

class FarmDiffCallback : ItemDiffCallback<Farm>() {
    override fun areItemsTheSame(oldItem: Farm, newItem: Farm): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Farm, newItem: Farm): Boolean {
        return oldItem.id == newItem.id && oldItem.cropId == newItem.cropId
    }
}
