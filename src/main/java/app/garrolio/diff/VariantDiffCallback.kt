package app.garrolio.diff

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.garrolio.data.Variant

class VariantDiffCallback : DiffUtil.ItemCallback<Variant>() {
    override fun areContentsTheSame(oldItem: Variant, newItem: Variant): Boolean {
        // Quantity and name decide contents; identity is the variant id.
        return oldItem.quantity == newItem.quantity &&
                oldItem.name == newItem.name
    }

    override fun areItemsTheSame(oldItem: Variant, newItem: Variant): Boolean {
        return oldItem.id == newItem.id
    }
}
