/*
 * Holds a cart's price totals, which Gson parses from snake_case JSON keys, and passes them
 * through a Parcel. The amounts use mixed types: price and discount are floats, while delivery
 * fee, net price and coupon discount stay strings.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartPriceSummary(
	@SerializedName("delivery_fee")
	val deliveryFee : String,
	@SerializedName("price")
	val price : Float,
	@SerializedName("discount")
	val discount : Float,
	@SerializedName("net_price")
	val netPrice : String,
	@SerializedName("coupon_discount")
	private val couponDiscount : String,
) : Parcelable {
	/**
	 * This order sets the layout that createFromParcel reads: string, float, float, string,
	 * string.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(deliveryFee)
		parcel.writeFloat(price)
		parcel.writeFloat(discount)
		parcel.writeString(netPrice)
		parcel.writeString(couponDiscount)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CartPriceSummary> {
		override fun createFromParcel(parcel: Parcel): CartPriceSummary {
			// Every string is asserted non-null, so a null delivery fee, net price or coupon
			// discount throws.
			return CartPriceSummary(
				parcel.readString()!!, parcel.readFloat(), parcel.readFloat(),
				parcel.readString()!!, parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<CartPriceSummary?> {
			return arrayOfNulls(size)
		}
	}
}
