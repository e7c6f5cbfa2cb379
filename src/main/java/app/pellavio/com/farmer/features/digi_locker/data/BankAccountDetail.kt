/*
 * Describes one uploaded bank document, with a front image link and an optional back one, in a
 * form Gson fills from JSON keys and Android passes as a Parcelable. BankAccount writes and reads
 * these inline inside its own parcel, so this class's field order is also part of that outer
 * layout.
 */
package app.pellavio.com.farmer.features.digi_locker.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankAccountDetail(
    val id: Long,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("back_url")
    val backUrl: String?,
    @SerializedName("front_url")
    val frontUrl: String,
    @SerializedName("verification_status")
    val verificationStatus: String,
    @SerializedName("user_bank_account")
    val userBankAccount: Int,
    @SerializedName("bank_document_type")
    val bankDocumentType: Int
) : Parcelable {
    /**
     * Reads back in writeToParcel's order; only backUrl may be null, and the other strings are
     * asserted non-null with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // writeString accepts null here, matching the unasserted readString for backUrl in the
        // constructor.
        parcel.writeString(backUrl)
        parcel.writeString(frontUrl)
        parcel.writeString(verificationStatus)
        parcel.writeInt(userBankAccount)
        parcel.writeInt(bankDocumentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccountDetail> {
        override fun createFromParcel(parcel: Parcel): BankAccountDetail {
            return BankAccountDetail(parcel)
        }

        override fun newArray(size: Int): Array<BankAccountDetail?> {
            return arrayOfNulls(size)
        }
    }
}
