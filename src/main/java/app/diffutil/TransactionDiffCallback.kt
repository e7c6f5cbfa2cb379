package app.diffutil

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.passbook.data.Transaction

class TransactionDiffCallback : DiffUtil.ItemCallback<Transaction>() {
    override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
        // Payment details are compared element by element, so an edited payment is detected.
        return oldItem.paymentDetails == newItem.paymentDetails && oldItem.order == newItem.order
    }

}
