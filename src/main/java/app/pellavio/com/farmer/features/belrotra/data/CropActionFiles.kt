/*
 * Holds the image and video URL lists of a crop action, read from the JSON keys IMAGE and VIDEO.
 * In the Parcel, images are written before videos, and the constructor reads them back in that
 * same order.
 */
package app.pellavio.com.farmer.features.belrotra.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CropActionFiles(
    @SerializedName("IMAGE")
    val images: ArrayList<String> = arrayListOf(),
    @SerializedName("VIDEO")
    val videos: ArrayList<String> = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!! ,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(images)
        parcel.writeStringList(videos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CropActionFiles> {
        override fun createFromParcel(parcel: Parcel): CropActionFiles {
            return CropActionFiles(parcel)
        }

        override fun newArray(size: Int): Array<CropActionFiles?> {
            return arrayOfNulls(size)
        }
    }

}
