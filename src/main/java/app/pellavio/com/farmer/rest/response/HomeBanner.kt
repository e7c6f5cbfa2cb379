/*
 * Holds a home banner's id, name, deep link and banner URL, with camelCase read-only properties
 * that return the snake_case fields. Its Parcelable side writes and reads one int marker.
 */
package app.pellavio.com.farmer.rest.response

import android.os.Parcel
import android.os.Parcelable

class HomeBanner() : Parcelable {

    var id: Long = 0
    var name: String? = null
    var deep_link: String? = null
    var banner_url: String? = null
    val bannerUrl: String? get() = banner_url
    val deepLink: String? get() = deep_link

    // No fields are parcelled; only a marker value is written
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeBanner> {
            override fun createFromParcel(parcel: Parcel): HomeBanner {
                // Skip the marker written by writeToParcel
                parcel.readInt()
                // The instance returned keeps its default field values; reading the marker first
                // keeps the parcel position in step with what was written.
                return HomeBanner()
            }

            override fun newArray(size: Int) = arrayOfNulls<HomeBanner>(size)
        }
    }
}
