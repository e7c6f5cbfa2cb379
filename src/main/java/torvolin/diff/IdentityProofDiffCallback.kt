package torvolin.diff

import app.pellavio.com.farmer.features.digi_locker.data.IdentityProof
import app.list.ItemDiffCallback

class IdentityProofDiffCallback : ItemDiffCallback<IdentityProof>() {
    // Contents are never treated as equal, so matching items are always rebound.
    override fun areContentsTheSame(oldItem: IdentityProof, newItem: IdentityProof): Boolean = false
    /**
     * Identity is the id alone, so an item whose id changes is treated as removed and then
     * inserted.
     */
    override fun areItemsTheSame(oldItem: IdentityProof, newItem: IdentityProof): Boolean = oldItem.id == newItem.id
}
