package torvolin.diff

import app.pellavio.com.farmer.features.digi_locker.data.KhasraKhata
import app.list.ItemDiffCallback

class KhasraKhataDiffCallback : ItemDiffCallback<KhasraKhata>() {
    // Contents are never treated as equal, so matching items are always rebound.
    override fun areContentsTheSame(oldItem: KhasraKhata, newItem: KhasraKhata): Boolean = false
    /**
     * Items match by id only, so equal ids pair old and new rows.
     */
    override fun areItemsTheSame(oldItem: KhasraKhata, newItem: KhasraKhata): Boolean = oldItem.id == newItem.id
}
