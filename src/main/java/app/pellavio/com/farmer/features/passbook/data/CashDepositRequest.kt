/*
 * Cash deposit request body; @Parcelize lets it pass in a Bundle, and Gson writes it under the
 * snake_case keys given.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CashDepositRequest(
    @SerializedName("transaction_type") val transactionType: String,
    val amount: Double,
    @SerializedName("transaction_channel") val transactionChannel: String,
    val meta: ArrayList<Meta>
) : Parcelable
