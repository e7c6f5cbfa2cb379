/*
 * Pairs untyped price and discount values with a Vendor, and flattens all three into a Parcel in
 * that order.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable

data class Inventory(val price: Any, val discount: Any, val vendor: Vendor): Parcelable {

    /**
     * writeValue tags each value with its type, so readValue can rebuild it without knowing the
     * type ahead of time. Creator reads both values with this class's loader, and !! throws if
     * either comes back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(price)
        parcel.writeValue(discount)
        vendor.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Inventory> {
        override fun createFromParcel(parcel: Parcel): Inventory {
            return Inventory(
                parcel.readValue(Inventory::class.java.classLoader)!!,
                parcel.readValue(Inventory::class.java.classLoader)!!,
                Vendor.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Inventory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Inventory> = Creator()
    }

}
