/*
 * Holds a text label and its text and background colour strings. Gson reads these from the JSON
 * keys text, text_colour and bg_color. The class is Parcelable, so it can be passed between
 * Android components.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetaTextData(
    @SerializedName("text") var title: String? = null,
    @SerializedName("text_colour") var textColor: String? = null,
    @SerializedName("bg_color") var bgColor: String? = null,
) : Parcelable {

    /**
     * Writes the three strings in constructor order. createFromParcel reads them back in that same
     * order, so any change to one must be mirrored in the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(textColor)
        parcel.writeString(bgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaTextData> {
        override fun createFromParcel(parcel: Parcel): MetaTextData {
            return MetaTextData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MetaTextData?> {
            return arrayOfNulls(size)
        }
    }
}
