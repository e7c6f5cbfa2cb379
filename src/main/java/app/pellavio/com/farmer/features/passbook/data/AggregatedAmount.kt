package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName

/**
 * A group leader's totals from /repayment/v1/aggregated-amount: cash collected and not yet
 * deposited, collections still due, and the group's loan, repayment and outstanding sums.
 */
data class AggregatedAmount(
    @SerializedName("cash_in_hand")
    val cashInHand: Double? = null,
    @SerializedName("pending_collection")
    val pendingCollection: Double? = null,
    @SerializedName("due_date")
    val dueDate: String? = null,
    @SerializedName("total_loan")
    val totalLoan: Double? = null,
    @SerializedName("total_repayment")
    val totalRepayment: Double? = null,
    @SerializedName("total_outstanding")
    val totalOutstanding: Double? = null
)
