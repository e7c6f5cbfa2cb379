/*
 * Holds a user's profile as Gson maps it from JSON, with SerializedName renaming the keys, and
 * lets Android pass it between components in a Parcel. writeToParcel writes the fields in a fixed
 * order. Each nullable nested object or number is preceded by an int presence marker: 0 for
 * absent, 1 for present. The private factory function at the bottom reads the fields back in
 * exactly that order, and CREATOR routes unparceling to it, so the writer and the reader must
 * always change together.
 */
package app.pellavio.com.farmer.features.user_profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserProfile(
    var id: Long,
    var phone_number: String?,
    @SerializedName("is_verified")
    var isVerified: Boolean,
    @SerializedName("user_followed")
    var userFollowed: Boolean,
    @SerializedName("follower_count")
    var followerCount: Int,
    @SerializedName("following_count")
    var followingCount: Int,

    // Location Data
    @SerializedName("zip")
    val pincode: String?,
    val state: String?,
    var district: String?,
    var block:String?,
    var village:String?,

    // User Data
    var data: UserProfileData?,

    // Lease Data
    @SerializedName("total_leased_land")
    val totalLeasedLand: Float?,
    @SerializedName("leased_in_land")
    val leasedInLand: Float?,
    @SerializedName("leased_out_land")
    val leasedOutLand: Float?,
    @SerializedName("total_leased_land_unit")
    val landUnit: Long?,

    // Farmer Types
    @SerializedName("farmer_types")
    var farmerTypes: ArrayList<String>?,
    @SerializedName("referral_code")
    var referralCode: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(phone_number)
            // Booleans travel as ints, 1 for true and 0 for false, and the reader takes any
            // nonzero value as true.
            writeInt(if (isVerified) 1 else 0)
            writeInt(if (userFollowed) 1 else 0)
            writeInt(followerCount)
            writeInt(followingCount)
            writeString(pincode)
            writeString(state)
            writeString(district)
            writeString(block)
            writeString(village)
            // A 0 marker stands for null; otherwise UserProfileData's fields follow inline, and
            // the reader hands the same parcel to its CREATOR at this point. The safe call is
            // needed because data is a var and cannot be smart-cast.
            if (data == null) writeInt(0) else {
                writeInt(1)
                data?.writeToParcel(this, flags)
            }
            // A primitive float cannot be null, so a marker comes before it; for example, 2.5
            // writes 1 and then 2.5, while null writes only 0 and no float.
            if (totalLeasedLand == null) writeInt(0) else {
                writeInt(1)
                writeFloat(totalLeasedLand)
            }
            if(leasedInLand == null) writeInt(0) else {
                writeInt(1)
                writeFloat(leasedInLand)
            }
            if (leasedOutLand == null) writeInt(0) else {
                writeInt(1)
                writeFloat(leasedOutLand)
            }
            if (landUnit == null) writeInt(0) else {
                writeInt(1)
                writeLong(landUnit)
            }
            // writeStringList records a null list in a form that createStringArrayList turns back
            // into null, so this field needs no marker.
            writeStringList(farmerTypes)
            writeString(referralCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(parcel)
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Named like the class so that CREATOR can call it like a constructor. Parcel reads are
 * positional, so each argument must match writeToParcel's order; one mismatch shifts every later
 * field.
 */
private fun UserProfile(parcel: Parcel): UserProfile {
    return parcel.run {
        UserProfile(
            readLong(),
            readString(),
            readInt() != 0,
            readInt() != 0,
            readInt(),
            readInt(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            if (readInt() == 0) null else UserProfileData.CREATOR.createFromParcel(parcel),
            if (readInt() == 0) null else readFloat(),
            if (readInt() == 0) null else readFloat(),
            if (readInt() == 0) null else readFloat(),
            if (readInt() == 0) null else readLong(),
            createStringArrayList(),
            readString()
        )
    }
}
