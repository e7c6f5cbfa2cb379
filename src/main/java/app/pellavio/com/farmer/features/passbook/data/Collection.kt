package app.pellavio.com.farmer.features.passbook.data

import app.pellavio.com.farmer.features.user_profile.data.User
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only id and createdAt are non-null; callers must handle null amount, payer and meta.
 * transactionId is private and unreadable outside.
 */
data class Collection(
    val id: Int,
    @c_2("transaction_id") private val transactionId: String?,
    val amount: Float?,
    @c_2("transaction_type") val transactionType: String?,
    @c_2("transaction_channel") val transactionChannel: String?,
    val payer: User?,
    @c_2("created_at") val createdAt: String,
    val meta: ArrayList<Meta>?
)
