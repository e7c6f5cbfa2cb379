package app.diffutil

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.passbook.data.Transaction

class TransactionDiffCallback : DiffUtil.ItemCallback<Transaction>() {
    override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
        // Payment details are compared by count only, so an edited payment with an unchanged count
        // goes unnoticed.
        return oldItem.paymentDetails.size == newItem.paymentDetails.size && oldItem.order == newItem.order
    }

}
