/*
 * Holds a story button's background color, optional icon, label and text color, written to a
 * Parcel as four strings that CREATOR reads back in the same order.
 */
package app.pellavio.com.farmer.features.stories.data

import android.os.Parcel
import android.os.Parcelable

data class StoryButtonConfig(
    val bgColor: String = "",
    val icon: String? = null,
    val text: String = "",
    val textColor: String = ""
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bgColor)
        dest.writeString(icon)
        dest.writeString(text)
        dest.writeString(textColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryButtonConfig> = object : Parcelable.Creator<StoryButtonConfig> {
            override fun createFromParcel(source: Parcel): StoryButtonConfig = StoryButtonConfig(
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<StoryButtonConfig?> = arrayOfNulls(size)
        }
    }
}
