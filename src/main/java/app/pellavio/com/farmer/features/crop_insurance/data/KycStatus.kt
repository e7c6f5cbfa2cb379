/*
 * Holds identity-proof and bank-account details that Gson fills from the JSON keys named in
 * @SerializedName, and flattens them into an Android Parcel so the object can be passed between
 * components. writeToParcel and CREATOR.createFromParcel must visit the fields in the same order,
 * identity proof first and bank details second, because a Parcel is read back strictly by
 * position.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KycStatus(
        @SerializedName("user_identity_proof")
        private var userIdentityProof: UserIdentityProof? = UserIdentityProof(),
        @SerializedName("user_bank_account_detail")
        var userBankAccountDetail: UserBankAccountDetail? = UserBankAccountDetail()

) : Parcelable {

    /**
     * Writes a 1 or 0 presence flag before each nested object, so a null field costs one int and
     * the reader knows whether to call that type's CREATOR; with both fields null the parcel holds
     * just 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userIdentityProof?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: run { parcel.writeInt(0) }
        userBankAccountDetail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<KycStatus> = object : Parcelable.Creator<KycStatus> {
            override fun createFromParcel(source: Parcel): KycStatus {
                // Each value is preceded by an int flag: 0 means null, anything else means the value follows
                return KycStatus(
                        if (source.readInt() == 0) null else UserIdentityProof.CREATOR.createFromParcel(source),
                        if (source.readInt() != 0) UserBankAccountDetail.CREATOR.createFromParcel(source) else null)
            }

            override fun newArray(size: Int): Array<KycStatus?> {
                return arrayOfNulls(size)
            }

        }
    }
}
