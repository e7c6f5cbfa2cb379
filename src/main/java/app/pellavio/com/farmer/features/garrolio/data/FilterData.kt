/*
 * Filter option parsed from JSON, with an optional id, names, image and deep link, passed between
 * components as a Parcelable. As a data class, its equals and hashCode come from all five
 * properties.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterData(
    val id: Long? = null,
    val name: String? = null,
    @SerializedName("app_display_name") val appDisplayName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("deep_link") val deepLink: String? = null,
) : Parcelable {

    /**
     * Only the Long id gets a presence flag: null writes one 0, and a value writes 1 followed by
     * the long. The four strings follow in declaration order, and the Creator reads them back in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(appDisplayName)
        parcel.writeString(imageUrl)
        parcel.writeString(deepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            // the id is preceded by a presence flag (0 = null)
            return FilterData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = Creator()
    }
}
