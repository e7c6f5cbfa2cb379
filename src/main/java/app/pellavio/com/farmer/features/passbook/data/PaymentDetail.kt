/*
 * Describes one payment with its mode, timestamps, amount as text, linked loan ids and an integer
 * transaction, with JSON keys named by Gson annotations, and passable between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and the nested PaymentMode is written and read inline through its own parcel methods.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentDetail(
    val id: Int? = null,
    @field:SerializedName("payment_mode")
    val paymentMode: PaymentMode? = PaymentMode(),
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
    val amount: String? = null,
    @field:SerializedName("loan_ids")
    val loanIds: ArrayList<String> = arrayListOf(),
    val transaction: Int? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them, and a flag of 0 yields null: for
     * example, the ints 1, 5, 0 give id 5 and no payment mode.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else PaymentMode.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (paymentMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentMode.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(amount)
        // loanIds is non-null, so a real list is always written here, and the constructor's !! on
        // createStringArrayList holds.
        parcel.writeStringList(loanIds)
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transaction)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDetail> {
        override fun createFromParcel(parcel: Parcel): PaymentDetail {
            return PaymentDetail(parcel)
        }

        override fun newArray(size: Int): Array<PaymentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
