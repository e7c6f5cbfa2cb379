package app.torvolin.adapters

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import databinding.BankDocumentTypeItemBinding

/**
 * A bank document type choice (radio row). The row and its photo actions carry their position
 * under R.id.position.
 */
class DocumentTypeViewHolder(private val binding: BankDocumentTypeItemBinding) :
    BaseViewHolder<DocumentProofType>(binding.root) {

    override fun bindData(item: DocumentProofType?) {
        item ?: return
        binding.bankDocumentTypeButton.run {
            setLabelText(item.name)
            showPhotoPreview(item.imageUrl, item.preview, imageLoader)
            setSelectedButton(item.isSelectedButton)
            setTag(R.id.position, bindingAdapterPosition)
            setOnClickListener(this@DocumentTypeViewHolder)
            setClickListener(this@DocumentTypeViewHolder, bindingAdapterPosition)
        }
    }
}
