package app.selbenia.diff

import app.pellavio.com.farmer.features.crop_insurance.data.ProductPolicy
import app.list.ItemDiffCallback

class ProductPolicyDiffCallback : ItemDiffCallback<ProductPolicy>() {
    override fun areItemsTheSame(oldItem: ProductPolicy, newItem: ProductPolicy): Boolean {
        // Returns false for every pair, so no item is ever matched across updates.
        return false
    }

    override fun areContentsTheSame(oldItem: ProductPolicy, newItem: ProductPolicy): Boolean {
        return false
    }
}
