/*
 * Parcelable deposit whose id and transactionType are fixed, while amount, receiptUri,
 * depositDate, utrn and transactionId start null and may be set later.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Deposit(
    val id: Int,
    val transactionType: String,
    var amount: Double? = null,
    var receiptUri: Uri? = null,
    var depositDate: String? = null,
    var utrn: String? = null,
    var transactionId: String? = null
) : Parcelable
