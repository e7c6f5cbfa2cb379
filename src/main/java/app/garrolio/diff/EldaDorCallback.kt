/*
 * Diffs crops by crop_id. A crop counts as changed when its selection, display name, time, main
 * image or crop image list differs.
 */
package app.garrolio.diff

import app.pellavio.com.farmer.features.crop.data.Crop
import app.list.ItemDiffCallback

class EldaDorCallback : ItemDiffCallback<Crop>() {
    override fun areContentsTheSame(oldItem: Crop, newItem: Crop): Boolean {
        // With ?., a null data on both sides makes both image checks equal, while null on only one
        // side compares null against the other crop's value.
        return  oldItem.isSelected == newItem.isSelected &&
                oldItem.displayName == newItem.displayName &&
                oldItem.time == newItem.time &&
                oldItem.data?.image == newItem.data?.image &&
                oldItem.data?.cropImages == newItem.data?.cropImages
    }

    /**
     * Identity uses crop_id, not any other id field.
     */
    override fun areItemsTheSame(oldItem: Crop, newItem: Crop): Boolean {
        return oldItem.crop_id == newItem.crop_id
    }
}
