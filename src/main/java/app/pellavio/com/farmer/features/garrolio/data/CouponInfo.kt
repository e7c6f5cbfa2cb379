/*
 * Coupon code and discount text, both required strings, mapped from JSON keys of the same names
 * and carried between components as a Parcelable with hand-written equality.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CouponInfo(
    @SerializedName("code") val code: String,
    @SerializedName("discount") val discount: String,
) : Parcelable {

    /**
     * code is written before discount, and the Creator reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CouponInfo> {
        override fun createFromParcel(parcel: Parcel): CouponInfo {
            // Both reads are forced non-null, matching the non-null properties that writeToParcel
            // stores.
            return CouponInfo(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CouponInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponInfo> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponInfo) return false

        if (code != other.code) return false
        if (discount != other.discount) return false

        return true
    }

    /**
     * Combines both fields with the usual 31 multiplier: the hash of code times 31, plus the hash
     * of discount.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + discount.hashCode()
        return result
    }

    override fun toString(): String {
        return "CouponInfo(code=$code, discount=$discount)"
    }
}
