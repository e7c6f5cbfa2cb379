/*
 * Parcelable holder for a nullable app name and package, written and read by hand. writeToParcel
 * writes an int marker before the two strings, and CREATOR reads the marker back and discards it,
 * so both sides must keep the same field order.
 */
package app.pellavio.com.farmer.rest.response

import android.os.Parcel
import android.os.Parcelable

class AppInfo : Parcelable {
    var appName: String? = null

    var appPackage: String? = null

    override fun describeContents(): Int {
        return 0
    }

    // A presence marker is parcelled, followed by the properties.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
        parcel.writeString(appName)
        parcel.writeString(appPackage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfo> = object : Parcelable.Creator<AppInfo> {
            override fun createFromParcel(parcel: Parcel): AppInfo {
                // The marker's value is ignored; reading it only keeps the parcel position in step
                // with writeToParcel.
                parcel.readInt()
                val info = AppInfo()
                info.appName = parcel.readString()
                info.appPackage = parcel.readString()
                return info
            }

            override fun newArray(i: Int): Array<AppInfo?> {
                return arrayOfNulls(i)
            }
        }
    }
}
