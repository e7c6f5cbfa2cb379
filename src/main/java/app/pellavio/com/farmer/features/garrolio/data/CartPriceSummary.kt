package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fee, net price and coupon discount are strings while price and discount are floats. The parcel
 * keeps each value in its own type.
 */
data class CartPriceSummary(
	@c_2("delivery_fee")
	val deliveryFee : String,
	@c_2("price")
	val price : Float,
	@c_2("discount")
	val discount : Float,
	@c_2("net_price")
	val netPrice : String,
	@c_2("coupon_discount")
	private val couponDiscount : String,
) : Parcelable {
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
			// Read order mirrors writeToParcel: string, float, float, string, string.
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
