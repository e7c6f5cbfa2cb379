/*
 * Matches Repayment rows by id and redraws a matched row only when paymentMode or paymentDate
 * changes; no other fields are compared.
 */
package diffutil2

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.passbook.data.Repayment

class RepaymentDiffCallback : DiffUtil.ItemCallback<Repayment>() {
    override fun areContentsTheSame(
        oldItem: Repayment,
        newItem: Repayment
    ): Boolean = oldItem.paymentMode == newItem.paymentMode && oldItem.paymentDate == newItem.paymentDate

    override fun areItemsTheSame(
        oldItem: Repayment,
        newItem: Repayment
    ): Boolean = oldItem.id == newItem.id
}
