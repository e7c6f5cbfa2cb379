/*
 * Holds a distance value and its unit label, written to a Parcel as the float and then the string.
 */
package app.pellavio.com.farmer.features.village.data

import android.os.Parcel
import android.os.Parcelable

data class Distance(
    val value: Float = 0f,
    val unit: String = "",
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeFloat(value)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Distance> {
        override fun createFromParcel(parcel: Parcel): Distance =
            Distance(
                parcel.readFloat(),
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<Distance?> = arrayOfNulls(size)
    }
}
