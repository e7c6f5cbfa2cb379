/*
 * A Parcelable wrapper for a nullable list of image strings. It relies on Parcel's string-list
 * methods, which keep a null list null and restore a non-null list as an ArrayList.
 */
package app.pellavio.com.farmer.features.disease_detection.data

import android.os.Parcel
import android.os.Parcelable

data class DiseaseImages(
    var images: List<String>?
) : Parcelable {
    /**
     * createStringArrayList returns null when a null list was written.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiseaseImages> {
        override fun createFromParcel(parcel: Parcel): DiseaseImages {
            return DiseaseImages(parcel)
        }

        override fun newArray(size: Int): Array<DiseaseImages?> {
            return arrayOfNulls(size)
        }
    }
}
