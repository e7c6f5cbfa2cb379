/*
 * Fills one repayment row from a Repayment: the amount, a month label, an optional paid-to line,
 * the payment date, and a fixed repayment label and icon. The whole Repayment object is tagged
 * onto the details button so the shared click listener can reach it. The month view is shown only
 * when dateInMonth has text.
 */
package passbook

import androidx.core.content.ContextCompat
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.Repayment
import app.pellavio.com.farmer.utilities.DateUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.OrderRepaymentItemBinding
import java.text.MessageFormat

class RepaymentViewHolder(private val binding: OrderRepaymentItemBinding) :
    BaseViewHolder<Repayment>(binding.root) {
    override fun bindData(data: Repayment?) {
        binding.run {
            // A null Repayment skips all binding. A null paymentAmount sets the amount text to
            // null, which clears any value left from a recycled row.
            data?.let { repayment ->
                amount.text =
                    repayment.paymentAmount?.let { currencyFormatter.formatRupeesFloat(it.toDouble().toFloat()) }
                month.text = data.dateInMonth
                val paidTo = repayment.paidTo
                if (paidTo != null) {
                    orderType.show()
                    orderType.text = MessageFormat.format(
                        "{0}{1}({2})",
                        context.getString(R.string.paid_to),
                        paidTo.fullName,
                        paidTo.role

                    )
                } else {
                    orderType.hide()
                }
                setMonthVisible(binding, repayment.dateInMonth)
                // Parses paymentDate with the yyyy-MM-dd pattern and writes it in dd/MM/yyyy
                // order, so the day moves to the front.
                orderRepaymentDate.text = DateUtils.convertFormat(repayment.paymentDate,"yyyy-MM-dd","dd/MM/yyyy")
                viewDetails.setTag(R.id.order_data, repayment)
                viewDetails.setOnClickListener(clickListener)
                orderPlace.text=context.getString(R.string.repayment)
                orderRepaymentIcon.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_passbook_repayment))
            }
        }
    }

    private fun setMonthVisible(binding: OrderRepaymentItemBinding, month: String?) {
        if (!month.isNullOrEmpty()) binding.month.show()
        else binding.month.hide()
    }
}
