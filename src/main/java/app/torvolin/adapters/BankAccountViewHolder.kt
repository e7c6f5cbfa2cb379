package app.torvolin.adapters

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import databinding.KycBankAccountItemBinding

/**
 * One saved bank account of the KYC locker: holder name, number, IFSC, status and the names of
 * the documents attached. Edit and delete carry the account id under R.id.bank_account_id.
 */
class BankAccountViewHolder(private val binding: KycBankAccountItemBinding) :
    BaseViewHolder<BankAccount>(binding.root) {

    private var documentTypes: List<DocumentProofType> = emptyList()

    fun setDocumentTypes(list: List<DocumentProofType>) {
        documentTypes = list
    }

    override fun bindData(item: BankAccount?) {
        item ?: return
        with(binding) {
            bankAccountName.text = item.accountHolderName.orEmpty()
            bankAccountNumber.text = item.accountNumber.toString()
            bankIfscCode.text = item.ifscCode
            verificationStatus.text = item.verificationStatus
            docAttachmentMsg.text = item.userBankAccountDetails.mapNotNull { detail ->
                documentTypes.firstOrNull { it.id == detail.bankDocumentType }?.name
            }.joinToString(", ")
            editBankAccount.setTag(R.id.bank_account_id, item.id)
            deleteBankAccount.setTag(R.id.bank_account_id, item.id)
            editBankAccount.setOnClickListener(this@BankAccountViewHolder)
            deleteBankAccount.setOnClickListener(this@BankAccountViewHolder)
        }
    }
}
