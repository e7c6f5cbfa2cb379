package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not Parcelable, unlike FarmerInfo; pendingEmi is Float here but Double there.
 */
data class FarmerPayment(
    @field:c_2("pending_emi")
    val pendingEmi: Float?,
    @field:c_2("due_date")
    val dueDate: String?,

)
