/*
 * Compares delivery addresses for list diffing. The id marks the same address, and only a
 * different updatedAt counts as a change, so other field changes alone do not redraw the row.
 */
package app.garrolio.diff

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress

class DeliveryAddressDiffCallback : DiffUtil.ItemCallback<DeliveryAddress>() {
    override fun areItemsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress): Boolean {
        return oldItem.updatedAt == newItem.updatedAt
    }

}
