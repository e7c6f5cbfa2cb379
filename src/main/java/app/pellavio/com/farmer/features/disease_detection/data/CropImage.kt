/*
 * A Parcelable holder for one nullable image string, written and read as a single string, so a
 * null image comes back as null.
 */
package app.pellavio.com.farmer.features.disease_detection.data

import android.os.Parcel
import android.os.Parcelable

data class CropImage(
    var image: String? = null,
) : Parcelable {

    /**
     * Reads exactly the one string that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CropImage> {
        override fun createFromParcel(parcel: Parcel): CropImage {
            return CropImage(parcel)
        }

        override fun newArray(size: Int): Array<CropImage?> {
            return arrayOfNulls(size)
        }
    }
}
