/*
 * Matches PaymentDetail rows by id. A matched row counts as changed only when its paymentMode or
 * amount differs, so changes to any other field leave the shown row as it is.
 */
package diffutil2

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.passbook.data.PaymentDetail

class PaymentDetailDiffCallback : DiffUtil.ItemCallback<PaymentDetail>() {
    override fun areContentsTheSame(
        oldItem: PaymentDetail,
        newItem: PaymentDetail
    ): Boolean {
        return oldItem.paymentMode == newItem.paymentMode && oldItem.amount == newItem.amount
    }

    override fun areItemsTheSame(
        oldItem: PaymentDetail,
        newItem: PaymentDetail
    ): Boolean = oldItem.id == newItem.id
}
