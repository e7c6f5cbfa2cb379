/*
 * TicketReply parcels a ticket reply, writing its fields in a fixed order that createFromParcel
 * reads back identically. Its attachment list goes out as a presence int, then a count, then each
 * FreshDeskAttachments written by its own writeToParcel.
 */
package app.pellavio.com.farmer.features.ticket.data

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TicketReply(
    val body: String? = null,
    val body_text: String? = null,
    val id: Long = 0,
    val user_id: Long = 0,
    val category: Long = 0,
    val created_at: String? = null,
    val updated_at: String? = null,
    val attachments: ArrayList<FreshDeskAttachments>? = null,
    val ticket_id: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(body_text)
        parcel.writeLong(id)
        parcel.writeLong(user_id)
        parcel.writeLong(category)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        // A null list writes only 0. An empty list writes 1 and a count of 0, so it comes back as
        // an empty list rather than null.
        parcel.writeInt(attachments?.let { 1 } ?: 0)
        attachments?.let {
            parcel.writeInt(it.size)
            it.forEach { attachment ->
                attachment.writeToParcel(parcel, flags)
            }
        }
        // ticket_id follows the list, so the reader must consume exactly size attachments before
        // reading it.
        parcel.writeLong(ticket_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TicketReply> {
        override fun createFromParcel(parcel: Parcel): TicketReply = TicketReply(
            body = parcel.readString(),
            body_text = parcel.readString(),
            id = parcel.readLong(),
            user_id = parcel.readLong(),
            category = parcel.readLong(),
            created_at = parcel.readString(),
            updated_at = parcel.readString(),
            attachments = parcel.readInt().takeIf { it != 0 }?.let {
                val size = parcel.readInt()
                // The count sizes the list up front. With a count of 2, the loop calls the creator
                // twice and leaves the parcel positioned at ticket_id.
                ArrayList<FreshDeskAttachments>(size).apply {
                    for (i in 0 until size) {
                        add(FreshDeskAttachments.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            ticket_id = parcel.readLong()
        )

        override fun newArray(size: Int): Array<TicketReply?> = arrayOfNulls(size)
    }
}
