package app.pellavio.com.farmer.rest.response

import android.os.Parcel
import android.os.Parcelable

class AppInfo : Parcelable {
    var appName: String? = null

    var appPackage: String? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is parcelled; the properties are not.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfo> = object : Parcelable.Creator<AppInfo> {
            override fun createFromParcel(parcel: Parcel): AppInfo {
                parcel.readInt()
                return AppInfo()
            }

            override fun newArray(i: Int): Array<AppInfo?> {
                return arrayOfNulls(i)
            }
        }
    }
}
