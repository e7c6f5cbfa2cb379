/*
 * Camera flash settings that can travel in a Parcel by writing the constant's name.
 */
package picker

import android.os.Parcel
import android.os.Parcelable

enum class FlashMode : Parcelable {
    Disabled,
    On,
    Off,
    Auto;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class FlashModeCreator : Parcelable.Creator<FlashMode> {

        override fun createFromParcel(parcel: Parcel): FlashMode {
            // Read back with valueOf, so a null string fails at the !! and a name that matches
            // none of these four constants throws IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FlashMode?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = FlashModeCreator()
    }
}
