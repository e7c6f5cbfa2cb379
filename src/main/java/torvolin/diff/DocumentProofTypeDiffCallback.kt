/*
 * Tells list diffing which document proof rows are the same entry, matched by id, and whether a
 * matched row must be rebound.
 */
package torvolin.diff

import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.list.ItemDiffCallback

class DocumentProofTypeDiffCallback : ItemDiffCallback<DocumentProofType>() {
    /**
     * A change in any of these six fields makes a matched row rebind; other fields are not
     * compared.
     */
    override fun areContentsTheSame(oldItem: DocumentProofType, newItem: DocumentProofType): Boolean =
        oldItem.isSelectedButton == newItem.isSelectedButton && oldItem.preview == newItem.preview
                && oldItem.imageUrl == newItem.imageUrl && oldItem.isEmptyNumber == newItem.isEmptyNumber
                && oldItem.identityProofNumber == newItem.identityProofNumber && oldItem.isTextChanged == newItem.isTextChanged

    override fun areItemsTheSame(oldItem: DocumentProofType, newItem: DocumentProofType): Boolean =
        oldItem.id == newItem.id
}
