/*
 * One collection record read by Gson, where every field except id and createdAt is nullable, so
 * callers must handle absent values.
 */
package app.pellavio.com.farmer.features.passbook.data

import app.pellavio.com.farmer.features.user_profile.data.User
import com.google.gson.annotations.SerializedName

/**
 * transactionId is private, so outside code cannot read it, though it still counts in equals,
 * hashCode and toString.
 */
data class Collection(
    val id: Int,
    @SerializedName("transaction_id") private val transactionId: String?,
    val amount: Float?,
    @SerializedName("transaction_type") val transactionType: String?,
    @SerializedName("transaction_channel") val transactionChannel: String?,
    val payer: User?,
    @SerializedName("created_at") val createdAt: String,
    val meta: ArrayList<Meta>?
)
