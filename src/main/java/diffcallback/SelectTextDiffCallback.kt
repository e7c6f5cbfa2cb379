/*
 * Compares select-text entries for list diffing: the same item by label, changed content only by
 * selection state.
 */
package diffcallback

import app.pellavio.com.farmer.features.disease_detection.data.SelectTextData
import app.list.ItemDiffCallback

class SelectTextDiffCallback : ItemDiffCallback<SelectTextData>() {
	override fun areItemsTheSame(
		oldItem: SelectTextData,
		newItem: SelectTextData
	): Boolean = oldItem.label == newItem.label

	/**
	 * A change in any field other than isSelected is reported as unchanged content.
	 */
	override fun areContentsTheSame(
		oldItem: SelectTextData,
		newItem: SelectTextData
	): Boolean = oldItem.isSelected == newItem.isSelected
}
