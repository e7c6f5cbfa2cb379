package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName

/**
 * One loan of a lender's credit line, as listed by /loan/loans.
 */
data class LenderCredit(
    @SerializedName("disbursal_date")
    val disbursalDate: String? = null,
    @SerializedName("credit_utilised")
    val creditUtilised: Float = 0f,
    @SerializedName("outstanding")
    val outstanding: String? = null,
    @SerializedName("loan_status")
    val loanStatus: String? = null,
    @SerializedName("interest_amount_os")
    val interestAmountOS: String? = null,
    @SerializedName("late_fee_amount_os")
    val lateFeeAmountOS: String? = null,
    @SerializedName("processing_fee")
    val processingFee: String? = null
)
