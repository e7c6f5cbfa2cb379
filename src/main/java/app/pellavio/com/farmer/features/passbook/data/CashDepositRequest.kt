package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

@Parcelize
data class CashDepositRequest(
    @c_2("transaction_type") val transactionType: String,
    val amount: Double,
    @c_2("transaction_channel") val transactionChannel: String,
    val meta: ArrayList<Meta>
) : Parcelable
