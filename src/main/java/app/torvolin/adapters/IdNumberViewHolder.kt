package app.torvolin.adapters

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import databinding.IdProofTypeItemBinding

/**
 * An identity proof type choice with its number field. getIdNumber reads what the farmer typed.
 */
class IdNumberViewHolder(private val binding: IdProofTypeItemBinding) :
    BaseViewHolder<DocumentProofType>(binding.root) {

    override fun bindData(item: DocumentProofType?) {
        item ?: return
        binding.idProofTypeButton.run {
            setLabelText(item.name)
            setIdNumber(item.identityProofNumber)
            showPhotoPreview(item.imageUrl, item.preview, imageLoader)
            setSelectedButton(item.isSelectedButton)
            // a number the form refused says why under its field
            if (item.isEmptyNumber) showCardNumberError(context, item.name)
            setTag(R.id.position, bindingAdapterPosition)
            setOnClickListener(this@IdNumberViewHolder)
            setClickListener(this@IdNumberViewHolder, bindingAdapterPosition)
        }
    }

    fun getIdNumber(): String? = binding.idProofTypeButton.getIdNumber()?.toString()
}
