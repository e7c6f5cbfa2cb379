/*
 * Holds keyword and product description video lists, parsed by Gson and parcelled as two string
 * lists in a fixed order.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("keywords")
	private val keywords: List<String>? = null,

	@field:SerializedName("product_description_videos")
	private val productDescriptionVideos: List<String>? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			// A null list is written as length -1, which createStringArrayList turns back into
			// null, so no separate presence flag is needed.
			writeStringList(keywords)
			writeStringList(productDescriptionVideos)
		}
	}

	companion object CREATOR : Parcelable.Creator<Data> {
		override fun createFromParcel(parcel: Parcel): Data {
			return Data(
				parcel.createStringArrayList(),
				parcel.createStringArrayList()
			)
		}

		override fun newArray(size: Int): Array<Data?> {
			return arrayOfNulls(size)
		}
	}
}
