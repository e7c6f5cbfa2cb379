/*
 * Holds a pin code, four optional administrative entities and a required Location, filled by Gson
 * and parcelled by hand. Each nullable entity is written as a 0/1 flag, followed by its contents
 * only when present. location has no flag, so every parcel contains one. createFromParcel relies
 * on Kotlin evaluating arguments left to right, which reproduces the write order field by field.
 */
package app.pellavio.com.farmer.features.user_profile.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.rest.response.BaseEntity
import app.pellavio.com.farmer.rest.response.Location
import com.google.gson.annotations.SerializedName

data class UserAddress(
	@SerializedName("pin_code")
	val pincode : String?,
	val state : BaseEntity?,
	var district : BaseEntity?,
	var block : BaseEntity?,
	var village : BaseEntity?,
	val location : Location
) : Parcelable{
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(pincode)
		// state is a val, so it smart-casts directly, unlike the var fields below, which are first
		// copied into locals.
		if (state == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			state.writeToParcel(out, flags)
		}
		val district = district
		if (district == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			district.writeToParcel(out, flags)
		}
		val block = block
		if (block == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			block.writeToParcel(out, flags)
		}
		val village = village
		if (village == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			village.writeToParcel(out, flags)
		}
		// No presence flag is written here, because location is non-null; the reader calls
		// Location.CREATOR unconditionally.
		location.writeToParcel(out, flags)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<UserAddress> {
		override fun createFromParcel(parcel: Parcel) = UserAddress(
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcelableCreator<BaseEntity>().createFromParcel(parcel),
			if (parcel.readInt() == 0) null else parcelableCreator<BaseEntity>().createFromParcel(parcel),
			if (parcel.readInt() == 0) null else parcelableCreator<BaseEntity>().createFromParcel(parcel),
			if (parcel.readInt() == 0) null else parcelableCreator<BaseEntity>().createFromParcel(parcel),
			Location.CREATOR.createFromParcel(parcel)
		)

		override fun newArray(size: Int) = arrayOfNulls<UserAddress>(size)
	}
}
