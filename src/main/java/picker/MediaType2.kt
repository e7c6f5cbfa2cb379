package picker

import android.os.Parcel
import android.os.Parcelable

/**
 * Type of media to capture. Defaults to [All]
 */
enum class MediaType2 : Parcelable {

    /**
     * Capture video and images.
     */
    All,

    /**
     * Capture image stills
     */
    Picture,

    /**
     * Capture only video.
     */
    Video;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The constant is written by name, so renaming a constant makes valueOf fail for a parcel
     * written with the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class MediaTypeCreator : Parcelable.Creator<MediaType2> {

        override fun createFromParcel(parcel: Parcel): MediaType2 {
            // A null string throws NullPointerException, and an unknown name throws
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaType2?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = MediaTypeCreator()
    }
}
