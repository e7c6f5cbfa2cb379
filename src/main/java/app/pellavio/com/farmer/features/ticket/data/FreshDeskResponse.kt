/*
 * Holds one support ticket record, with its status, priority, tags, timestamps, description and
 * attachments, so that Android can move it between components in a Parcel. writeToParcel and the
 * parcel constructor walk the sixteen properties in the same order. Nullable spam and attachments
 * each carry a leading int flag. Each attachment is nested inline through the attachment type's
 * own parcel methods. Outside code reads only the plain-text description and the requester id.
 */
package app.pellavio.com.farmer.features.ticket.data

import android.os.Parcel
import android.os.Parcelable

data class FreshDeskResponse(
    private val id: Long = 0,
    private val spam: Boolean? = null,
    private val tags: ArrayList<String>? = null,
    private val type: String? = null,
    private val due_by: String? = null,
    private val status: Long = 0,
    private val subject: String? = null,
    private val group_id: Long = 0,
    private val priority: Long = 0,
    private val created_at: String? = null,
    private val updated_at: String? = null,
    private val attachments: ArrayList<FreshDeskAttachments>? = null,
    private val description: String? = null,
    private val requester_id: Long = 0,
    private val responder_id: Long = 0,
    private val description_text: String? = null
) : Parcelable {

    fun getDescriptionText(): String? {
        return description_text;
    }

    fun getRequesterId(): Long {
        return requester_id;
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Flag 0 means the list was null. Otherwise a count follows, then that many
            // attachments, so an empty list (1, 0) comes back as an empty ArrayList, not null.
            if (it == 0)
                null
            else {
                val count = parcel.readInt()
                val mutableList = mutableListOf<FreshDeskAttachments>()
                for (i in 0 until count) {
                    mutableList.add(FreshDeskAttachments.CREATOR.createFromParcel(parcel))
                }
                ArrayList(mutableList)
            }
        },
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        if (spam == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The flags give three states: true is written as 1, 1, false as 1, 0, and null as a
            // single 0. The constructor checks the first int before reading a second.
            parcel.writeInt(if (spam) 1 else 0)
        }
        // writeStringList marks a null list so that createStringArrayList returns null, so tags
        // needs no flag of its own.
        parcel.writeStringList(tags)
        parcel.writeString(type)
        parcel.writeString(due_by)
        parcel.writeLong(status)
        parcel.writeString(subject)
        parcel.writeLong(group_id)
        parcel.writeLong(priority)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        if (attachments == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Example: two attachments are written as 1, 2, then the seven fields of the first and
            // the seven of the second, which is what the read loop expects.
            parcel.writeInt(attachments.size)
            attachments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeLong(requester_id)
        parcel.writeLong(responder_id)
        parcel.writeString(description_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreshDeskResponse> {
        override fun createFromParcel(parcel: Parcel): FreshDeskResponse {
            return FreshDeskResponse(parcel)
        }

        override fun newArray(size: Int): Array<FreshDeskResponse?> {
            return arrayOfNulls(size)
        }
    }

}
