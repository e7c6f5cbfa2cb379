/*
 * Holds an error code and a message and passes both through a Parcel as two strings, written and
 * read in the same order.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable

data class CartErrorBody(
	val code: String,
	val message: String
) : Parcelable{
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CartErrorBody> {
		override fun createFromParcel(parcel: Parcel): CartErrorBody {
			// Both strings are required, so a null read from the parcel throws here.
			return CartErrorBody(parcel.readString()!!, parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<CartErrorBody?> {
			return arrayOfNulls(size)
		}
	}
}
