/*
 * Lists identity proofs with a single view type. Before the base adapter binds each row, it gives
 * the holder the current document proof types. Rows bound later see whatever list
 * setDocumentProofTypes stored last.
 */
package torvolin

import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes
import app.torvolin.adapters.IdentityProofViewHolder
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.data.IdentityProof
import app.list.ItemListAdapter
import torvolin.diff.IdentityProofDiffCallback
import java.util.ArrayList

class IdentityProofAdapter : ItemListAdapter<IdentityProof>(IdentityProofDiffCallback()) {

    private var documentProofTypes = arrayListOf<DocumentProofType>()
    /**
     * The cast holds because getItemViewType returns ID_PROOF for every position.
     */
    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        (viewholder as IdentityProofViewHolder).setDocumentTypes(documentProofTypes)
        super.onBindViewHolder(viewholder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return ViewHolderTypes.ViewType.ID_PROOF.id
    }

    fun setDocumentProofTypes(list: ArrayList<DocumentProofType>) {
        // Only swaps the reference and does not notify, so rows already on screen keep the old
        // list until they are bound again.
        documentProofTypes = list
    }
}
