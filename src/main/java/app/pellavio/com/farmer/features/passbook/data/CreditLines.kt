/*
 * Holds one credit line's limit, available credit and outstanding balances split into principal,
 * penalty, interest, processing fee and overdue interest, as Gson reads them; creditLimit is an
 * Int while every other amount is a Float.
 */
package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName

/**
 * Nothing here adds up the outstanding parts, since totalOutstandingAmount arrives under its own
 * key; for totalOutstandinOverdueInterestAmt, the JSON key decides parsing, not the property name.
 */
data class CreditLines(
    val id: Int,
    val status: String,
    @SerializedName("credit_limit") val creditLimit: Int,
    @SerializedName("available_credit_limit") val availableCreditLimit: Float,
    @SerializedName("aged_outstanding_balances") val agedOutstandingBalances: Float,
    @SerializedName("total_outstanding_principal_amount") val totalOutstandingPrincipalAmount: Float,
    @SerializedName("total_outstanding_penalty_amount") val totalOutstandingPenaltyAmount: Float,
    @SerializedName("total_outstanding_interest_amount") val totalOutstandingInterestAmount: Float,
    @SerializedName("total_outstanding_processing_fee") val totalOutstandingProcessingFee: Float,
    @SerializedName("total_outstanding_overdue_interest_amt") val totalOutstandinOverdueInterestAmt: Float,
    @SerializedName("total_payment_amt") val totalPaymentAmt: Float,
    @SerializedName("total_outstanding_amount") val totalOutstandingAmount: Float
)
