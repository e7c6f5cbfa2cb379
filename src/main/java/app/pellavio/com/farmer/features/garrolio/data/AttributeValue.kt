/*
 * Pairs a value name with an optional Attribute and writes both into one Parcel, with the
 * Attribute's own fields nested after a presence flag.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable

data class AttributeValue(
	val name: String,
	private val attribute: Attribute?
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		// A 0 or 1 flag tells the reader whether Attribute fields follow, because the reader
		// cannot know this any other way.
		if (attribute == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			attribute.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AttributeValue> {
		override fun createFromParcel(parcel: Parcel): AttributeValue {
			// The flag is read at the same position where it was written, and any non-zero value
			// leads to reading the nested name and id.
			return AttributeValue(
				parcel.readString()!!,
				parcel.readInt().let { if (it != 0) Attribute.createFromParcel(parcel) else null }
			)
		}

		override fun newArray(size: Int): Array<AttributeValue?> {
			return arrayOfNulls(size)
		}
	}
}
