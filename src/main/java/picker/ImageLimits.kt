/*
 * Fixed media limits for the picker: a count of 10 and every other limit unset, made Parcelable
 * with a single marker int.
 */
package picker

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class ImageLimits : Parcelable {

    val width: Int? = null
    val height: Int? = null
    val sizeLimit: Int? = null
    val count: Int = 10
    val videoBitrate: Int? = null
    val audioBitrate: Int? = null
    val videoFrameRate: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only a marker int, because every field is a val with a constant initializer, so an
     * instance built on read holds the same values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class ImageLimitsCreator : Parcelable.Creator<ImageLimits> {

        /**
         * Consumes the marker so the parcel position stays aligned, then returns a default
         * instance.
         */
        override fun createFromParcel(parcel: Parcel): ImageLimits {
            parcel.readInt()
            return ImageLimits()
        }

        override fun newArray(size: Int): Array<ImageLimits?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = ImageLimitsCreator()
    }

}
