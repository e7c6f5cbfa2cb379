package app.garrolio.diff

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.garrolio.data.Variant

class VariantDiffCallback : DiffUtil.ItemCallback<Variant>() {
    override fun areContentsTheSame(oldItem: Variant, newItem: Variant): Boolean {
        // Quantity and name (its attribute values' names) decide contents; identity is the variant id.
        return oldItem.quantity == newItem.quantity &&
                oldItem.attributes.map { it.name } == newItem.attributes.map { it.name }
    }

    override fun areItemsTheSame(oldItem: Variant, newItem: Variant): Boolean {
        return oldItem.id == newItem.id
    }
}
