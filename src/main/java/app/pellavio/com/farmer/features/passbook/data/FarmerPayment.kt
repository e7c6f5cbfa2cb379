/*
 * Pending EMI amount and due date, mapped by Gson; either one may be null.
 */
package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName

data class FarmerPayment(
    @field:SerializedName("pending_emi")
    val pendingEmi: Float?,
    @field:SerializedName("due_date")
    val dueDate: String?,

)
