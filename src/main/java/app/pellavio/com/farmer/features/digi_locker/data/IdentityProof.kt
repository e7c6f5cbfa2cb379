/*
 * Carries one identity proof record, with its number, optional front and back image links, a
 * status and agent notes. Gson maps it from JSON, and Android passes it between components as a
 * Parcelable. The Parcel constructor and writeToParcel share one fixed field order, which ends
 * with the AgentNotes block written and read inline through its own parcel methods.
 */
package app.pellavio.com.farmer.features.digi_locker.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentityProof(
    val id: Long,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("identity_proof_number")
    val identityProofNumber: String,
    @SerializedName("back_url")
    val backUrl: String?,
    @SerializedName("front_url")
    val frontUrl: String?,
    @SerializedName("verification_status")
    val verificationStatus: String,
    val user: Long,
    @SerializedName("identity_proof_type")
    val identityProofType: Int,
    @SerializedName("meta_data")
    val metaData: AgentNotes
) : Parcelable {
    /**
     * Order must match writeToParcel exactly; backUrl and frontUrl are the only strings read
     * without the !! assertion, since both may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        AgentNotes.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(identityProofNumber)
        parcel.writeString(backUrl)
        parcel.writeString(frontUrl)
        parcel.writeString(verificationStatus)
        parcel.writeLong(user)
        parcel.writeInt(identityProofType)
        // Written last with no null marker, so the constructor reads it unconditionally right
        // after the int proof type.
        metaData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentityProof> {
        override fun createFromParcel(parcel: Parcel): IdentityProof {
            return IdentityProof(parcel)
        }

        override fun newArray(size: Int): Array<IdentityProof?> {
            return arrayOfNulls(size)
        }
    }
}
