/*
 * Describes one ordered line: quantity, price, product variant id and discount. Gson maps it from
 * snake_case JSON keys, and it is Parcelable so it can be passed between Android components.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderDetailsItem(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("price") val price: Float,
    @SerializedName("product_variant") val productVariant: Int,
    @SerializedName("discount") val discount: Float
) : Parcelable {

    /**
     * Writes ints and floats in field order. createFromParcel must call the matching readInt and
     * readFloat in exactly this sequence, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
        parcel.writeFloat(price)
        parcel.writeInt(productVariant)
        parcel.writeFloat(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailsItem> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsItem {
            return OrderDetailsItem(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<OrderDetailsItem?> {
            return arrayOfNulls(size)
        }
    }
}
