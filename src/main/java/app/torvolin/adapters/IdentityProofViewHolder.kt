package app.torvolin.adapters

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.data.IdentityProof
import databinding.KycIdProofListItemBinding

/**
 * One saved ID proof: its type name, number and status. The row, edit and delete carry the proof
 * id under R.id.id_proof_id and the row position under R.id.position.
 */
class IdentityProofViewHolder(private val binding: KycIdProofListItemBinding) :
    BaseViewHolder<IdentityProof>(binding.root) {

    private var documentTypes: List<DocumentProofType> = emptyList()

    fun setDocumentTypes(list: List<DocumentProofType>) {
        documentTypes = list
    }

    override fun bindData(item: IdentityProof?) {
        item ?: return
        with(binding) {
            idProofName.text = documentTypes.firstOrNull { it.id == item.identityProofType }?.name.orEmpty()
            idProofNumber.text = item.identityProofNumber
            verificationStatus.text = item.verificationStatus
            listOf(contentLayout, editIdProof, deleteIdProof).forEach {
                it.setTag(R.id.id_proof_id, item.id)
                it.setTag(R.id.position, bindingAdapterPosition)
                it.setOnClickListener(this@IdentityProofViewHolder)
            }
        }
    }
}
