/*
 * Holds a list of story items and writes it to a Parcel as a count followed by each item, which
 * CREATOR reads back in the same order.
 */
package app.pellavio.com.farmer.features.stories.data

import android.os.Parcel
import android.os.Parcelable

data class DehaatStories(
    val stories: List<StoriesItem> = listOf()
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stories.size)
        stories.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DehaatStories> = object : Parcelable.Creator<DehaatStories> {
            override fun createFromParcel(source: Parcel): DehaatStories = DehaatStories(
                ArrayList<StoriesItem>().apply {
                    // Reads the count first, then exactly that many items, so a count of zero
                    // yields an empty list.
                    source.readInt().let { size ->
                        (0 until size).forEach { _ ->
                            add(StoriesItem.CREATOR.createFromParcel(source))
                        }
                    }
                }
            )
            override fun newArray(size: Int): Array<DehaatStories?> = arrayOfNulls(size)
        }
    }
}
