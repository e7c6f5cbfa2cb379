package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Money fields are Float, exact to about seven significant digits, so large balances round;
 * creditLimit alone is a whole Int.
 */
data class CreditLines(
    val id: Int,
    val status: String,
    @c_2("credit_limit") val creditLimit: Int,
    @c_2("available_credit_limit") val availableCreditLimit: Float,
    @c_2("aged_outstanding_balances") val agedOutstandingBalances: Float,
    @c_2("total_outstanding_principal_amount") val totalOutstandingPrincipalAmount: Float,
    @c_2("total_outstanding_penalty_amount") val totalOutstandingPenaltyAmount: Float,
    @c_2("total_outstanding_interest_amount") val totalOutstandingInterestAmount: Float,
    @c_2("total_outstanding_processing_fee") val totalOutstandingProcessingFee: Float,
    @c_2("total_outstanding_overdue_interest_amt") val totalOutstandinOverdueInterestAmt: Float,
    @c_2("total_payment_amt") val totalPaymentAmt: Float,
    @c_2("total_outstanding_amount") val totalOutstandingAmount: Float
)
