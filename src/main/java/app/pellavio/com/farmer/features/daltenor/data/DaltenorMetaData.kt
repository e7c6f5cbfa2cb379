/*
 * Carries a benefit's type and optional deeplink as two parcel strings in that order.
 * DaltenorBenefit embeds it by calling these methods directly on its own parcel.
 */
package app.pellavio.com.farmer.features.daltenor.data

import android.os.Parcel
import android.os.Parcelable

data class DaltenorMetaData(
    val type: String,
    val deeplink: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DaltenorMetaData> {
        override fun createFromParcel(parcel: Parcel): DaltenorMetaData {
            // Only deeplink may come back null; a null type fails the !! check.
            return DaltenorMetaData(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<DaltenorMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
