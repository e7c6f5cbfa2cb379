/*
 * Holds a bank account record that Gson fills from JSON using the serialized key names, and that
 * Android passes between components as a Parcelable. The parcel layout is one fixed sequence.
 * writeToParcel emits each field in order, nesting each BankAccountDetail and the AgentNotes
 * metadata inline through their own parcel methods. The Parcel constructor reads them back in
 * exactly that order, so any field change must be made in both places.
 */
package app.pellavio.com.farmer.features.digi_locker.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankAccount(
    val id: Long,
    @SerializedName("user_bank_account_details")
    val userBankAccountDetails: List<BankAccountDetail>,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("account_number")
    val accountNumber: Long,
    @SerializedName("ifsc_code")
    val ifscCode: String,
    @SerializedName("account_holder_name")
    val accountHolderName: String?,
    @SerializedName("verification_status")
    val verificationStatus: String,
    @SerializedName("meta_data")
    val metaData: AgentNotes,
    val user: Long
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel wrote them, because a mismatch would shift
     * every later read. For a stored count of 2, List builds two details by calling the detail
     * creator twice on the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        List(parcel.readInt()) { BankAccountDetail.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        AgentNotes.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // details are written inline right after their count
        parcel.writeInt(userBankAccountDetails.size)
        for (detail in userBankAccountDetails) {
            detail.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeLong(accountNumber)
        parcel.writeString(ifscCode)
        parcel.writeString(accountHolderName)
        parcel.writeString(verificationStatus)
        metaData.writeToParcel(parcel, flags)
        parcel.writeLong(user)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount {
            return BankAccount(parcel)
        }

        override fun newArray(size: Int): Array<BankAccount?> {
            return arrayOfNulls(size)
        }
    }

}
