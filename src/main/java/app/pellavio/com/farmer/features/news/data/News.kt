/*
 * A news article mapped from JSON by Gson, where snake_case keys become camelCase fields. It can
 * also be passed between Android components as a Parcel. The Parcel constructor and writeToParcel
 * must read and write the fields in the same order.
 */
package app.pellavio.com.farmer.features.news.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class News(
    val id: Long = 0,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    val title: String? = null,
    val content: String? = null,
    @SerializedName("source_link")
    val sourceLink: String? = null,
    val image: String? = null
) : Parcelable {
    /**
     * Reads the id first, then the six strings in the order writeToParcel writes them. Reordering
     * either side would shift values into the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.apply {
            writeLong(id)
            writeString(createdAt)
            writeString(updatedAt)
            writeString(title)
            writeString(content)
            writeString(sourceLink)
            writeString(image)
        }
    }

    /**
     * Android looks up a static field named CREATOR to rebuild parcels, so the companion keeps
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<News> {
        override fun createFromParcel(parcel: Parcel): News {
            return News(parcel)
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }
}
