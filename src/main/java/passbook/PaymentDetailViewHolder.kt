/*
 * Shows one payment row, with the payment mode's display name as the title and the amount
 * formatted as rupees as the value.
 */
package passbook

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.passbook.data.PaymentDetail
import databinding.HorizontalKeyValueBinding

class PaymentDetailViewHolder(private var binding: HorizontalKeyValueBinding) : BaseViewHolder<PaymentDetail>(binding.root) {
    override fun bindData(data: PaymentDetail?) {
        data?.let {
            binding.title.text = it.paymentMode?.displayName
            binding.value.text = it.amount?.let { it1 -> currencyFormatter.formatRupeesText(it1) }
        }
    }
}
