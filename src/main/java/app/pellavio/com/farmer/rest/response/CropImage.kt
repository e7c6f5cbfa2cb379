/*
 * Carries a crop photo's large, small and medium image strings plus an aeros image read from the
 * "aeros_image_url" JSON key, and moves all four through an Android Parcel as nullable strings in
 * one fixed order.
 */
package app.pellavio.com.farmer.rest.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CropImage(
    val large: String? = null,
    val small: String? = null,
    val medium: String? = null,
    @SerializedName("aeros_image_url")
    var aerosImage: String? = null
) : Parcelable {

    /**
     * Naming the companion object CREATOR makes Kotlin emit the static CREATOR field that Android
     * looks up when it rebuilds the object from a Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(large)
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(aerosImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CropImage> {
        override fun createFromParcel(parcel: Parcel): CropImage {
            // Strings are read in the order writeToParcel wrote them, and the positional arguments
            // follow the constructor's large, small, medium, aerosImage order; changing either
            // order would put values in the wrong fields.
            return CropImage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CropImage?> {
            return arrayOfNulls(size)
        }
    }
}
