/*
 * Combines an address with an optional list of vendors and flattens both into one Parcel. The
 * address goes first, then a presence flag, then the vendors, and Creator reads them back in
 * exactly that sequence, so the two sides must be changed together.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Garrolio(@SerializedName("address_details") var addressDetails: GarroLioAddressDetails, @SerializedName("vendor_details") var vendorDetails: List<GarrolioVendor>?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        addressDetails.writeToParcel(parcel, flags)
        // The property is copied into a local val so that it smart-casts to non-null after the
        // null check.
        val vendorDetails = this.vendorDetails
        if (vendorDetails == null) {
            // The flag 0 marks a null list. The reader then stops without reading a size.
            parcel.writeInt(0)
        } else {
            // The flag 1 is followed by the count and then each vendor. An empty list writes 1 and
            // then 0, and it reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(vendorDetails.size)
            for (v in vendorDetails) {
                v.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Garrolio> {
        override fun createFromParcel(parcel: Parcel): Garrolio {
            // The address is read first because writeToParcel wrote it before the vendor flag.
            val temp = GarroLioAddressDetails.CREATOR.createFromParcel(parcel)
            var list: ArrayList<GarrolioVendor>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(GarrolioVendor.CREATOR.createFromParcel(parcel))
                }
            }
            return Garrolio(temp, list)
        }

        override fun newArray(size: Int): Array<Garrolio?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Garrolio> = Creator()
    }
}
