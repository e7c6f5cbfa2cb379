/*
 * Holds the ids and status of a user bank account detail record, filled by Gson from the
 * SerializedName keys, and parcels them as two flagged numbers followed by the status string.
 * Creator must read them in this same order, because the first id is an Int and the second a Long.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserBankAccountDetail(
    @SerializedName("user_bank_account_details_id")
    var userBankAccountDetailsId: Int? = null,
    @SerializedName("user_bank_account_id")
    var userBankAccountId: Long? = null,
    @SerializedName("status")
    var status: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        // The mutable properties are copied to locals first because Kotlin cannot smart-cast a var
        // property to non-null inside the else branch.
        val userBankAccountDetailsId = this@UserBankAccountDetail.userBankAccountDetailsId
        if (userBankAccountDetailsId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userBankAccountDetailsId)
        }
        val userBankAccountId = this@UserBankAccountDetail.userBankAccountId
        if (userBankAccountId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(userBankAccountId)
        }
        writeString(status)
    }

    class Creator: Parcelable.Creator<UserBankAccountDetail> {
        override fun createFromParcel(parcel: Parcel): UserBankAccountDetail {
            return with(parcel) {
                UserBankAccountDetail(
                    userBankAccountDetailsId = if (readInt() == 0) null else readInt(),
                    userBankAccountId = if (readInt() == 0) null else readLong(),
                    status = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<UserBankAccountDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBankAccountDetail> = UserBankAccountDetail.Creator()
    }
}
