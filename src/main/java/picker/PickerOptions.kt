/*
 * Mutable settings for the media picker, covering camera, aspect ratio, selection limit, grid
 * columns, save folder, media type, flash and preselected URIs, with defaults for a single pick of
 * any media type.
 */
package picker

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class PickerOptions : Parcelable {

    var showCamera: Boolean = false
    var aspectRatio: AspectRatioMode = AspectRatioMode.RATIO_AUTO
    /**
     * PickerViewModel enables multi-select toggling only when this is above 1.
     */
    var maxCount: Int = 1
    var spanCount: Int = 4
    var folder: String = "Pix/Camera"
    var mediaType: MediaType2 = MediaType2.All
    var flashMode: FlashMode = FlashMode.Auto
    val uris: ArrayList<Uri> = arrayListOf()
    val cropOptions: ImageLimits = ImageLimits()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker int is written; none of the fields are stored in the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class PickerOptionsCreator : Parcelable.Creator<PickerOptions> {

        /**
         * Reads the marker and returns a newly constructed instance, so its fields hold the
         * defaults declared above.
         */
        override fun createFromParcel(parcel: Parcel): PickerOptions {
            parcel.readInt()
            return PickerOptions()
        }

        override fun newArray(size: Int): Array<PickerOptions?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = PickerOptionsCreator()
    }

}
