package app.selbenia.diff

import app.pellavio.com.farmer.features.crop_insurance.data.AttributeValuesItem
import app.list.ItemDiffCallback

class AttributeValueDiffCallback : ItemDiffCallback<AttributeValuesItem>() {
    override fun areItemsTheSame(
        oldItem: AttributeValuesItem,
        newItem: AttributeValuesItem
    ): Boolean {
        // Returns false for any pair, so no old item is ever matched to a new one.
        return false
    }

    override fun areContentsTheSame(
        oldItem: AttributeValuesItem,
        newItem: AttributeValuesItem
    ): Boolean {
        return false
    }
}
