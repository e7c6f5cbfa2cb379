/*
 * Carries one passbook transaction with its order, payment details and totals. Gson fills it from
 * JSON, and it is passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor use the same field order. Nullable ints and the order are prefixed by a 1/0 presence
 * int, and the payment-detail list is prefixed by its size.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Transaction(

    val id: Int?,

    val order: Order?,

    @SerializedName("payment_details")
    val paymentDetails: ArrayList<PaymentDetail>,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("total_amount")
    val totalAmount: String?,

    @SerializedName("dehaat_center")
    val dehaatCenter: Int?,

    val user: Int?,

    var dateInMonth: String

) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) Order.CREATOR.createFromParcel(parcel) else null,
        ArrayList<PaymentDetail>().apply {
            // parcel.readInt() runs once when the range is built and gives the count written by
            // writeToParcel. A count of 0 leaves the list empty, and each element is rebuilt by
            // PaymentDetail.CREATOR.
            for (i in 0 until parcel.readInt())
                add(PaymentDetail.CREATOR.createFromParcel(parcel))
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        order?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // The size goes first so the reader knows how many details follow. With two details, the
        // parcel holds 2 and then both detail payloads.
        dest.writeInt(paymentDetails.size)
        paymentDetails.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(totalAmount)
        dehaatCenter?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        user?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(dateInMonth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> =
            object : Parcelable.Creator<Transaction> {
                override fun createFromParcel(p0: Parcel) = Transaction(p0)
                override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
            }
    }
}
