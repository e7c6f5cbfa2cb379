/*
 * Describes one story: its display duration, an optional button, a thumbnail, a url and share
 * text. writeToParcel and CREATOR must handle the fields in the same order, with the button
 * preceded by a 0/1 presence flag.
 */
package app.pellavio.com.farmer.features.stories.data

import android.os.Parcel
import android.os.Parcelable

data class StoriesItem(
    val duration: Int = 10,
    val buttonConfig: StoryButtonConfig? = null,
    val thumbnail: String? = null,
    val url: String = "",
    val shareableText: String = ""
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(duration)

        // A 0 flag means no button fields follow; a 1 means StoryButtonConfig writes its own four
        // strings next.
        if(buttonConfig == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            buttonConfig.writeToParcel(dest, flags)
        }

        dest.writeString(thumbnail)
        dest.writeString(url)
        dest.writeString(shareableText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesItem> = object : Parcelable.Creator<StoriesItem> {
            override fun createFromParcel(source: Parcel): StoriesItem = StoriesItem(
                source.readInt(),
                source.readInt().let {                              // null check while decoding nullable data classes
                    if (it == 0)
                        null
                    else
                        StoryButtonConfig.CREATOR.createFromParcel(source)
                },
                source.readString(),
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<StoriesItem?> = arrayOfNulls(size)
        }
    }
}
