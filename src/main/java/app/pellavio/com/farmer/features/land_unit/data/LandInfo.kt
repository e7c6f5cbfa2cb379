/*
 * Holds a land id and name and can travel as a Parcelable, but it crosses a parcel as a single
 * int. Any copy restored through CREATOR therefore has id 0 and a null name.
 */
package app.pellavio.com.farmer.features.land_unit.data

import android.os.Parcel
import android.os.Parcelable

class LandInfo() : Parcelable {
    var id: Long = 0

    var name: String? = null


    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; id and name are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LandInfo> = object : Parcelable.Creator<LandInfo> {
            override fun createFromParcel(`in`: Parcel): LandInfo {
                // Reads the one int writeToParcel wrote, so the parcel position stays in step.
                `in`.readInt()
                return LandInfo()
            }

            override fun newArray(size: Int): Array<LandInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
