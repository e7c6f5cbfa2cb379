/*
 * Holds one ticket attachment's metadata as an immutable value that Android can pass between
 * components in a Parcel. writeToParcel writes the seven properties in a fixed order, and the
 * parcel constructor, reached through CREATOR, reads them back in that order. Only the URL and
 * content type can be read from outside.
 */
package app.pellavio.com.farmer.features.ticket.data

import android.os.Parcel
import android.os.Parcelable

data class FreshDeskAttachments(
    private val id: Long = 0,
    private val name: String? = null,
    private val size: Long = 0,
    private val created_at: String? = null,
    private val updated_at: String? = null,
    private val content_type: String? = null,
    private val attachment_url: String? = null
) : Parcelable {

    fun getAttachmentUrl(): String? {
        return attachment_url;
    }

    fun getContentType(): String? {
        return content_type;
    }

    /**
     * Reads must mirror writeToParcel exactly: long, string, long, then four strings. Swapping any
     * two shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(size)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(content_type)
        parcel.writeString(attachment_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, and naming the
     * companion this way provides it.
     */
    companion object CREATOR : Parcelable.Creator<FreshDeskAttachments> {
        override fun createFromParcel(parcel: Parcel): FreshDeskAttachments {
            return FreshDeskAttachments(parcel)
        }

        override fun newArray(size: Int): Array<FreshDeskAttachments?> {
            return arrayOfNulls(size)
        }
    }

}
