/*
 * Gson-mapped pair of non-null totals: overall purchase amount and overall repayment amount.
 */
package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName

data class TotalPurchaseRepayment(
    @SerializedName("total_purchase")
    val totalPurchase: Double,
    @SerializedName("total_repayment")
    val totalRepayment: Double
)
