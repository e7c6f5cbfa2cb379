/*
 * Carries a name and an optional id through an Android Parcel, and writeToParcel and
 * createFromParcel must keep the same field order.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable

data class Attribute(
	private val name: String,
	private val id: String?
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(id)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Attribute> {
		override fun createFromParcel(parcel: Parcel): Attribute {
			// The name is read with !!, so a null in that slot throws here.
			return Attribute(parcel.readString()!!, parcel.readString())
		}

		override fun newArray(size: Int): Array<Attribute?> {
			return arrayOfNulls(size)
		}
	}
}
