/*
 * Carries a village's id, name and distance through a Parcel, writing the Distance fields inline
 * after the id and name rather than as a separate parcelable entry.
 */
package app.pellavio.com.farmer.features.village.data

import android.os.Parcel
import android.os.Parcelable

data class Village(
    val id: Long,
    val name: String,
    private val distance: Distance,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeLong(id)
        parcel.writeString(name)
        distance.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Village> {
        override fun createFromParcel(parcel: Parcel): Village =
            Village(
                parcel.readLong(),
                parcel.readString()!!,
                distance = Distance.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<Village?> = arrayOfNulls(size)
    }
}
