package app.torvolin.adapters

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import databinding.KycBankAccountItemBinding

/**
 * A saved bank account row of the KYC bank list. Edit and delete carry the account id under
 * R.id.bank_account_id for the list screen's shared listener.
 */
class BankAccountViewHolder(private val binding: KycBankAccountItemBinding) :
    BaseViewHolder<BankAccount>(binding.root) {

    private var documentTypes: List<DocumentProofType> = emptyList()

    fun setDocumentTypes(list: List<DocumentProofType>) {
        documentTypes = list
    }

    override fun bindData(item: BankAccount?) {
        item ?: return
        binding.bankAccountName.text = item.accountHolderName.orEmpty()
        binding.bankAccountNumber.text = item.accountNumber.toString()
        binding.bankIfscCode.text = item.ifscCode
        binding.verificationStatus.text = item.verificationStatus
        binding.docAttachmentMsg.visibility = if (documentTypes.isEmpty()) View.GONE else View.VISIBLE
        listOf(binding.editBankAccount, binding.deleteBankAccount).forEach {
            it.setTag(R.id.bank_account_id, item.id)
            it.setTag(R.id.position, bindingAdapterPosition)
            it.setOnClickListener(this)
        }
    }
}
