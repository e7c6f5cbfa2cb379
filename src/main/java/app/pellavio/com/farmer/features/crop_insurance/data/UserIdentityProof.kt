/*
 * Holds the id and status of a user identity proof record, filled by Gson from the SerializedName
 * keys, and parceled as a presence-flagged id followed by the status string.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserIdentityProof(
    @SerializedName("user_identity_proof_id")
    var userIdentityProofId: Int? = null,
    @SerializedName("status")
    var status: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        // Copied to a local so the else branch can smart-cast it, since a var property could
        // change between the null check and the write.
        val userIdentityProofId = this@UserIdentityProof.userIdentityProofId
        if (userIdentityProofId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userIdentityProofId)
        }
        writeString(status)
    }

    class Creator: Parcelable.Creator<UserIdentityProof> {
        override fun createFromParcel(parcel: Parcel): UserIdentityProof {
            return with(parcel) {
                UserIdentityProof(
                    userIdentityProofId = if (readInt() == 0) null else readInt(),
                    status = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<UserIdentityProof?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserIdentityProof> = UserIdentityProof.Creator()
    }
}
