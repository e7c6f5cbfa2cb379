/*
 * Holds payment metadata (amount, receipt, deposit date, utrn and transaction id) read from JSON,
 * and moves it through an Android Parcel. Because of this, writeToParcel and createFromParcel must
 * list the fields in the same order.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Meta(
    val amount: Double? = null,
    val receipt: String? = null,
    @SerializedName("deposit_date")
    val depositDate: String? = null,
    val utrn: String? = null,
    @SerializedName("transaction_id")
    val transactionId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel has no nullable double, so a 1/0 flag int comes first: a null amount writes
        // only 0, while 250.0 writes 1 and then 250.0.
        amount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(receipt)
        parcel.writeString(depositDate)
        parcel.writeString(utrn)
        parcel.writeString(transactionId)
    }


    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            val amountParcel = parcel.readInt()
            val amountReturn = if (amountParcel != 0) {
                parcel.readDouble()
            }
            else null
            // The four strings are read in the order they were written: receipt, depositDate,
            // utrn, then transactionId.
            return Meta(amountReturn, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
