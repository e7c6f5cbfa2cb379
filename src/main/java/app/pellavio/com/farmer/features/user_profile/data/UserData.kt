/*
 * Pairs an image path with an optional ProfilePhoto, filled from the "photo_s3_path" and
 * "profile_photo" keys. It is parcelled as the path string followed by a presence flag, and then
 * the photo's four strings when the flag is 1.
 */
package app.pellavio.com.farmer.features.user_profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserData(
	@SerializedName("photo_s3_path")
	val image: String? = null,
	@SerializedName("profile_photo")
	var profilePhoto : ProfilePhoto? = null
) : Parcelable{
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(image)
		val profilePhoto = profilePhoto
		if (profilePhoto == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			profilePhoto.writeToParcel(out, flags)
		}
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<UserData> {
		override fun createFromParcel(parcel: Parcel): UserData {
			val image = parcel.readString()
			// A zero flag ends reading here; any other value hands the parcel to ProfilePhoto's
			// creator, which consumes four strings.
			val profilePhoto = if (parcel.readInt() == 0) null else ProfilePhoto.CREATOR.createFromParcel(parcel)
			return UserData(image, profilePhoto)
		}

		override fun newArray(size: Int) = arrayOfNulls<UserData>(size)
	}
}
