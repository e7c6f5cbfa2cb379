/*
 * Lets a vendor travel in a Parcel. writeToParcel writes id, name, code, address and ownerName in
 * that order, and CREATOR reads them in the same order. A field added to one must go in the same
 * place in the other.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The vendor that holds an inventory of a variant; code, address and owner come only with the
 * single-product query.
 */
data class Vendor(
    val id: Long,
    val name: String,
    val code: String? = null,
    val address: String? = null,
    val ownerName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // name is the only non-null string, and the reader relies on that.
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(address)
        parcel.writeString(ownerName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vendor> = object : Parcelable.Creator<Vendor> {
            // The name is read with !! because the constructor needs it, while the three optional
            // strings come back null if they were written null.
            override fun createFromParcel(parcel: Parcel): Vendor = Vendor(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Vendor?> = arrayOfNulls(size)
        }
    }
}
