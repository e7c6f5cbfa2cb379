/*
 * Carries four size variants of a profile photo as nullable strings and implements Parcelable
 * itself. writeToParcel writes large, small, medium and original in that order, and CREATOR reads
 * them back in the same order.
 */
package app.pellavio.com.farmer.features.user_profile.data

import android.os.Parcel
import android.os.Parcelable

data class ProfilePhoto(
	val large: String? = null,
	val small: String? = null,
	val medium: String? = null,
	val original: String? = null
) : Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(large)
		out.writeString(small)
		out.writeString(medium)
		out.writeString(original)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<ProfilePhoto> {
		/**
		 * Arguments are positional, so reads must follow the write order exactly; swapping two
		 * lines would quietly swap sizes, with no error.
		 */
		override fun createFromParcel(parcel: Parcel) = ProfilePhoto(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)
		override fun newArray(size: Int) = arrayOfNulls<ProfilePhoto>(size)
	}
}
