/*
 * Holds a variant id and multiplier value that Gson fills from the SerializedName keys, and writes
 * them to an Android Parcel in a fixed order that Creator reads back the same way.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductVariantItem(
    @SerializedName("multiplier_factor")
    val multiplierFactor: String? = null,
    @SerializedName("id")
    val id: Int? = null
) : Parcelable {



    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: android.os.Parcel,
        flags: Int
    ) = with(parcel) {
        writeString(multiplierFactor)
        // A null id writes only a 0 flag, while id 5 writes 1 and then 5; the reader treats any
        // non-zero flag as meaning a value follows.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
    }

    class Creator: Parcelable.Creator<ProductVariantItem> {
        override fun createFromParcel(parcel: android.os.Parcel): ProductVariantItem {
            return with(parcel) {
                ProductVariantItem(
                    multiplierFactor = readString(),
                    id = if (readInt() == 0) null else readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<ProductVariantItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductVariantItem> = ProductVariantItem.Creator()
    }

}
