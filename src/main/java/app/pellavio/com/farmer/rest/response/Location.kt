/*
 * Holds a location type string and a list of coordinate doubles, and parcels the list with an
 * explicit presence flag and size.
 */
package app.pellavio.com.farmer.rest.response

import android.os.Parcel
import android.os.Parcelable

data class Location(
    var type: String? = "",
    var coordinates: List<Double>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Presence flag, then size, then each coordinate
        val coordinateList = coordinates
        // For coordinates [77.5, 12.9] the parcel gets the type, then 1, 2, 77.5 and 12.9; a null
        // list adds only 0 after the type.
        if (coordinateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordinateList.size)
            for (coordinate in coordinateList) {
                parcel.writeDouble(coordinate)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            val type = parcel.readString()
            val coordinates = if (parcel.readInt() == 0) {
                null
            } else {
                // The size read here sets how many times the loop runs, so it must match the count
                // that was written; the doubles come back in their written order.
                val size = parcel.readInt()
                val list = ArrayList<Double>(size)
                for (index in 0 until size) {
                    list.add(parcel.readDouble())
                }
                list
            }
            return Location(type, coordinates)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
