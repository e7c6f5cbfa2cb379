/*
 * Pairs a value name with an optional Attribute, parsed by Gson and parcelled with the Attribute
 * written inline inside this item's own Parcel data.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AttributeValueItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("attribute")
	val attribute: Attribute? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(name)
			if (attribute == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// The nested Attribute's fields follow the 1 flag directly, so createFromParcel
				// must call Attribute.createFromParcel at exactly this point.
				attribute.writeToParcel(dest, flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<AttributeValueItem> {
		override fun createFromParcel(parcel: Parcel): AttributeValueItem {
			return AttributeValueItem(
				parcel.readString(),
				if (parcel.readInt() == 0) null else Attribute.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<AttributeValueItem?> {
			return arrayOfNulls(size)
		}
	}
}
