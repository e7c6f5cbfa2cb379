/*
 * Holds a value name, an optional id and an optional nested Attribute, parsed from JSON by Gson
 * and parcelled in that order, with each optional part behind a presence flag.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AttributeValuesItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	private val id: Int? = null,

	@field:SerializedName("attribute")
	val attribute: Attribute? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(name)
			if (id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(id)
			}
			// createFromParcel reads this flag as its third argument; arguments evaluate left to
			// right, so moving this block before the id would make reads misalign.
			if (attribute == null) {
				writeInt(0)
			} else {
				writeInt(1)
				attribute.writeToParcel(dest, flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<AttributeValuesItem> {
		override fun createFromParcel(parcel: Parcel): AttributeValuesItem {
			return AttributeValuesItem(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() != 0) Attribute.createFromParcel(parcel) else null
			)
		}

		override fun newArray(size: Int): Array<AttributeValuesItem?> {
			return arrayOfNulls(size)
		}
	}
}
