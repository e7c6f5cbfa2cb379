/*
 * Binds a repayment Transaction to a list row. It shows the total as rupees, a month label only
 * when one exists, the payment modes joined by commas, and the creation date as dd/MM/yyyy. The
 * view-details control carries the Transaction under order_data for the shared click listener.
 */
package passbook

import android.text.TextUtils
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.Transaction
import app.pellavio.com.farmer.utilities.DateUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.OrderRepaymentItemBinding

class TransactionViewHolder(private var binding: OrderRepaymentItemBinding) :
    BaseViewHolder<Transaction>(binding.root) {

    /**
     * Modes without a display name are dropped, so names A, null, B give "A, B", and an empty list
     * gives "".
     */
    private fun joinPaymentModes(data: Transaction): String {
        return TextUtils.join(
            ", ",
            data.paymentDetails.mapNotNull {
                it.paymentMode?.displayName
            }
        )
    }

    /**
     * Only null or "" hides the label; whitespace-only text still counts as present.
     */
    private fun updateMonthVisibility(binding: OrderRepaymentItemBinding, data: String?) {
        if (!data.isNullOrEmpty()) {
            binding.month.show()
        } else {
            binding.month.hide()
        }
    }

    override fun bindData(data: Transaction?) {
        data?.let {
            binding.amount.text = it.totalAmount?.let { it1 -> currencyFormatter.formatRupeesText(it1) }
            binding.month.text = it.dateInMonth
            updateMonthVisibility(binding,it.dateInMonth)

            binding.orderType.text = joinPaymentModes(it)

            // Only the output pattern is given; the input pattern is convertFormat's default.
            binding.orderRepaymentDate.text = DateUtils.convertFormat(it.createdAt, outputFormat = "dd/MM/yyyy")

            binding.viewDetails.setTag(R.id.order_data, it)
            binding.viewDetails.setOnClickListener(clickListener)
        }
    }
}
