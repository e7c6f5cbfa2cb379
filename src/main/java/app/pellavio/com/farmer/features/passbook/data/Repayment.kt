/*
 * Holds one repayment record, which Gson fills from JSON, with @SerializedName mapping snake_case
 * keys onto the properties. It can also be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in lockstep. Each nullable number or flag is
 * sent as a 1/0 presence int followed by its value, and strings are written directly. The nested
 * paid-to user is written by its own writeToParcel and rebuilt by User.CREATOR.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.user_profile.data.User
import com.google.gson.annotations.SerializedName

data class Repayment(

    val id: Int? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    val active: Boolean? = null,

    @SerializedName("payment_amount")
    val paymentAmount: Double? = null,

    @SerializedName("payment_date")
    val paymentDate: String? = null,

    @SerializedName("payment_mode")
    val paymentMode: String? = null,

    val interest: Double? = null,

    @SerializedName("penal_interest")
    val penalInterest: Double? = null,

    val principal: Double? = null,

    @SerializedName("advance_amount")
    val advanceAmount: Double? = null,

    @SerializedName("processing_fee")
    val processingFee: Double? = null,

    var dateInMonth: String = "",

    @SerializedName("paid_to")
    val paidTo: User? = null

) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each read takes the next value in exactly
     * the order writeToParcel wrote it. A presence int of 0 yields null, and no value is read
     * after it. dateInMonth is a non-null String when written, so the !! holds for parcels
     * produced by writeToParcel. Adding, removing or reordering a field here without the same
     * change in writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        active?.let {
            dest.writeInt(1)
            // active=false is sent as 1 then 0 and comes back as false, not null, because the
            // presence int is 1.
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        paymentAmount?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        dest.writeString(paymentDate)
        dest.writeString(paymentMode)
        interest?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        penalInterest?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        principal?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        advanceAmount?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        processingFee?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        dest.writeString(dateInMonth)
        paidTo?.let {
            dest.writeInt(1)
            // The user writes its own fields right after the 1 flag, and the constructor hands
            // that same position to User.CREATOR.
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Repayment> =
            object : Parcelable.Creator<Repayment> {
                override fun createFromParcel(p0: Parcel) = Repayment(p0)
                override fun newArray(size: Int): Array<Repayment?> = arrayOfNulls(size)
            }
    }
}
