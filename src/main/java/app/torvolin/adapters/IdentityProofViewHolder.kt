package app.torvolin.adapters

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.data.IdentityProof
import databinding.KycIdProofListItemBinding

/**
 * A saved identity proof row. The proof's type name is looked up in the document types the
 * adapter hands over; edit, delete and the row carry the proof id under R.id.id_proof_id.
 */
class IdentityProofViewHolder(private val binding: KycIdProofListItemBinding) :
    BaseViewHolder<IdentityProof>(binding.root) {

    private var documentTypes: List<DocumentProofType> = emptyList()

    fun setDocumentTypes(list: List<DocumentProofType>) {
        documentTypes = list
    }

    override fun bindData(item: IdentityProof?) {
        item ?: return
        val typeName = documentTypes.firstOrNull { it.id == item.identityProofType }?.name
        binding.idProofName.text = typeName.orEmpty()
        binding.idProofNumber.text = item.identityProofNumber
        binding.verificationStatus.text = item.verificationStatus
        listOf(binding.editIdProof, binding.deleteIdProof, binding.contentLayout).forEach {
            it.setTag(R.id.id_proof_id, item.id)
            it.setTag(R.id.position, bindingAdapterPosition)
            it.setOnClickListener(this)
        }
    }
}
