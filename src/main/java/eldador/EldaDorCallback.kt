/*
 * Diff rules for ParentCropDataObject rows: a row keeps its identity by title, and counts as
 * unchanged only when data and a non-null selected crop both match.
 */
package eldador

import androidx.recyclerview.widget.DiffUtil
import crop.model.ParentCropDataObject

class EldaDorCallback : DiffUtil.ItemCallback<ParentCropDataObject>() {
    override fun areItemsTheSame(
        oldItem: ParentCropDataObject,
        newItem: ParentCropDataObject
    ): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: ParentCropDataObject,
        newItem: ParentCropDataObject
    ): Boolean {
        return oldItem.data == newItem.data && oldItem.selectedCrop != null && oldItem.selectedCrop == newItem.selectedCrop
    }
}
