/*
 * Carries an attribute's name, sample image and id from Gson-parsed JSON, and flattens them to a
 * Parcel and back in one fixed field order.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Attribute(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("sample_image")
	val sampleImage: String? = null,

	@field:SerializedName("id")
	private val id: Int? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(name)
			writeString(sampleImage)
			// Null id writes a single 0 flag; id 7 writes 1 then 7, which createFromParcel reads
			// back in the same order.
			if (id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(id)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<Attribute> {
		override fun createFromParcel(parcel: Parcel): Attribute {
			return Attribute(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<Attribute?> {
			return arrayOfNulls(size)
		}
	}
}
