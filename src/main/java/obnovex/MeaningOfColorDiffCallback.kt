/*
 * Matches color legend entries by color code but always reports their contents as different, so
 * every matched entry counts as changed on each diff.
 */
package obnovex

import app.pellavio.com.farmer.features.prakshep.data.MeaningOfColor
import app.list.ItemDiffCallback

class MeaningOfColorDiffCallback : ItemDiffCallback<MeaningOfColor>() {
    override fun areItemsTheSame(oldItem: MeaningOfColor, newItem: MeaningOfColor): Boolean {
        return oldItem.colorCode == newItem.colorCode
    }

    override fun areContentsTheSame(oldItem: MeaningOfColor, newItem: MeaningOfColor): Boolean {
        return false
    }
}
