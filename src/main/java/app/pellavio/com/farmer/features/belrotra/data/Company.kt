/*
 * Holds one optional company name and can be sent through a Parcel. The name is written and read
 * back as one nullable string, so a null name is restored as null.
 */
package app.pellavio.com.farmer.features.belrotra.data

import android.os.Parcel
import android.os.Parcelable

data class Company(
    val name : String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild Company objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            return Company(parcel)
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }

}
