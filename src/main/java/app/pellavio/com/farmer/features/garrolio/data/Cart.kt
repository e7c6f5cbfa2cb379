/*
 * Holds one cart line (names, quantity, discount, prices, vendor and product ids) and writes every
 * field to a Parcel in a fixed order so createFromParcel can rebuild it; discount, price and
 * vendorId are mutable.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable

data class Cart(
	val id: Long,
	val name: String?,
	val imageUrl: String?,
	val quantity: Int,
	var discount: Float?,
	val actualPrice: Float,
	var price: Float,
	val productName: String,
	val brandName: String?,
	val categoryName: String?,
	var vendorId: Long,
	val productId: Long
) : Parcelable{
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(name)
		parcel.writeString(imageUrl)
		parcel.writeInt(quantity)
		// Parcel has no slot for a nullable float, so a 0 or 1 flag comes first: a discount of 2.5
		// writes 1 then 2.5, and a null discount writes only 0.
		if (discount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The !! is needed because discount is a var, which a smart cast cannot narrow.
			parcel.writeFloat(discount!!)
		}
		parcel.writeFloat(actualPrice)
		parcel.writeFloat(price)
		parcel.writeString(productName)
		parcel.writeString(brandName)
		parcel.writeString(categoryName)
		parcel.writeLong(vendorId)
		parcel.writeLong(productId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Cart> {
		override fun createFromParcel(parcel: Parcel): Cart {
			// Reads must follow writeToParcel exactly, and the discount flag decides whether a
			// float is consumed, so a mismatch shifts every later field.
			return Cart(
				parcel.readLong(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readLong(),
				parcel.readLong()
			)
		}

		override fun newArray(size: Int): Array<Cart?> {
			return arrayOfNulls(size)
		}
	}
}
