/*
 * Models a user record that Gson fills from snake_case keys, and implements Parcelable itself so
 * it can be passed between Android components. writeToParcel and createFromParcel must walk the
 * fields in exactly the same order. A nullable nested object is preceded by a 0/1 presence flag
 * and is written only when the flag is 1. Booleans are stored as ints, and the crop list is
 * prefixed by its size. Nested profile, address, crop, village and data objects are written inline
 * through their own writeToParcel and read back through their creators.
 */
package app.pellavio.com.farmer.features.user_profile.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.rest.response.BaseEntity
import com.google.gson.annotations.SerializedName

data class User(
	var id: Long = 0,
	@SerializedName("profile")
	var userProfile: UserProfile? = null,
	@SerializedName("user_followed")
	var userFollowed: Boolean = false,
	@SerializedName("created_at")
	var createdAt: String? = null,
	@SerializedName("updated_at")
	var updatedAt: String? = null,
	@SerializedName("location")
	var address: UserAddress? = null,
	var crops: ArrayList<Crop> = arrayListOf(),
	@SerializedName("is_verified")
	var isVerified : Boolean = false,
	var language : String? = null,
	var community_village : BaseEntity? = null,
	val data : UserData ?= null,
	@SerializedName("full_name")
	var fullName : String? = null,
	@SerializedName("phone_number")
	val phoneNumber : String? = null,
	@SerializedName("photo_S3_path")
	var image: String? = null,
	@SerializedName("deep_link")
	var deepLink : String ?= null,
	@SerializedName("auth_id")
	var authId : String ?= null,
	var role : String ?= null
) : Parcelable{
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(id)
		// Copying the var into a local lets the null check smart-cast it, which a mutable property
		// does not allow.
		val userProfile = userProfile
		if (userProfile == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			userProfile.writeToParcel(out, flags)
		}
		out.writeInt(if (userFollowed) 1 else 0)
		out.writeString(createdAt)
		out.writeString(updatedAt)
		val address = address
		if (address == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			address.writeToParcel(out, flags)
		}
		val crops = crops
		// The count goes first so the reader knows how many Crop blocks follow; an empty list
		// writes only 0.
		out.writeInt(crops.size)
		for (crop in crops) {
			crop.writeToParcel(out, flags)
		}
		out.writeInt(if (isVerified) 1 else 0)
		out.writeString(language)
		val communityVillage = community_village
		if (communityVillage == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			communityVillage.writeToParcel(out, flags)
		}
		// data is a val, so it smart-casts here without the local copy the var fields need.
		if (data == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			data.writeToParcel(out, flags)
		}
		out.writeString(fullName)
		out.writeString(phoneNumber)
		out.writeString(image)
		out.writeString(deepLink)
		out.writeString(authId)
		out.writeString(role)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<User> {
		override fun createFromParcel(parcel: Parcel): User {
			val id = parcel.readLong()
			// A 0 flag means null was written; any other value means a UserProfile block follows
			// immediately.
			val userProfile = if (parcel.readInt() == 0) null else UserProfile.CREATOR.createFromParcel(parcel)
			val userFollowed = parcel.readInt() != 0
			val createdAt = parcel.readString()
			val updatedAt = parcel.readString()
			val address = if (parcel.readInt() == 0) null else UserAddress.CREATOR.createFromParcel(parcel)
			val cropCount = parcel.readInt()
			// Consumes exactly cropCount Crop blocks. For example, a count of 2 reads two
			// consecutive Crop records before the isVerified int.
			val crops = arrayListOf<Crop>().apply { repeat(cropCount) { add(Crop.CREATOR.createFromParcel(parcel)) } }
			val isVerified = parcel.readInt() != 0
			val language = parcel.readString()
			// Reading goes through the parcelize-generated BaseEntity creator while writing used
			// BaseEntity.writeToParcel, so both must produce the same layout.
			val communityVillage = if (parcel.readInt() == 0) null else parcelableCreator<BaseEntity>().createFromParcel(parcel)
			// The condition is written the other way round but means the same: a nonzero flag
			// reads a UserData, and zero yields null.
			val data = if (parcel.readInt() != 0) UserData.CREATOR.createFromParcel(parcel) else null
			val fullName = parcel.readString()
			val phoneNumber = parcel.readString()
			val image = parcel.readString()
			val deepLink = parcel.readString()
			val authId = parcel.readString()
			val role = parcel.readString()

			// This is a positional call that follows the primary constructor's declaration order,
			// which here matches the parcel order.
			return User(
				id,
				userProfile,
				userFollowed,
				createdAt,
				updatedAt,
				address,
				crops,
				isVerified,
				language,
				communityVillage,
				data,
				fullName,
				phoneNumber,
				image,
				deepLink,
				authId,
				role
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<User>(size)
	}

}
