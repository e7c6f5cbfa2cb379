/*
 * Describes a brand by id, name and optional image URL, and writes these three strings to a Parcel
 * in a fixed order that createFromParcel reads back.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable

data class Brand(
	val id: String,
	val name: String,
	val imageUrl: String? = null
) : Parcelable{
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeString(imageUrl)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Brand> {
		override fun createFromParcel(parcel: Parcel): Brand {
			// id and name are asserted non-null, while imageUrl may come back null.
			return Brand(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Brand?> {
			return arrayOfNulls(size)
		}
	}
}
