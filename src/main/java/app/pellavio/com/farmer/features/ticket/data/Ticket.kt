/*
 * Ticket is a flat ticket record passed between Android components through a Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel
 * carries no field names and is read back by position. Each nullable nested object is preceded by
 * a 1/0 presence int. It is then written by its own writeToParcel and read back by the matching
 * CREATOR.
 */
package app.pellavio.com.farmer.features.ticket.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.pellavio.com.farmer.rest.response.Data

data class Ticket(
    val id: Long = 0,
    val created_at: String? = null,
    val updated_at: String? = null,
    val type: String? = null,
    val description: String? = null,
    val spam: Boolean? = null,
    val is_deleted: Boolean? = null,
    val attachments: Data? = null,
    val status: Long = 0,
    val freshdesk_id: Long = 0,
    val freshdesk_response: FreshDeskResponse? = null,
    val soilObservationData: SoilCardObservationData? = null,
    val data: TicketData? = null
) : Parcelable {

    /**
     * If a field is added, removed or reordered here, createFromParcel must change the same way,
     * or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(type)
        parcel.writeString(description)
        // Nullable booleans: presence flag, then the value
        spam?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        is_deleted?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        // The flag is written before also runs, so the int lands ahead of the nested payload; a
        // null attachments writes only 0.
        parcel.writeInt(attachments?.let { 1 } ?: 0).also { attachments?.writeToParcel(parcel, flags) }
        parcel.writeLong(status)
        parcel.writeLong(freshdesk_id)
        parcel.writeInt(freshdesk_response?.let { 1 } ?: 0).also { freshdesk_response?.writeToParcel(parcel, flags) }
        parcel.writeInt(soilObservationData?.let { 1 } ?: 0).also { soilObservationData?.writeToParcel(parcel, flags) }
        parcel.writeInt(data?.let { 1 } ?: 0).also { data?.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Ticket> {
        /**
         * Named arguments are evaluated in source order, which keeps these reads aligned with the
         * writes. For spam = false the parcel holds 1 then 0, which reads back as present and
         * false. For null it holds only 0, so takeIf yields null and the value int is never read.
         */
        override fun createFromParcel(parcel: Parcel): Ticket = Ticket(
            id = parcel.readLong(),
            created_at = parcel.readString(),
            updated_at = parcel.readString(),
            type = parcel.readString(),
            description = parcel.readString(),
            spam = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            is_deleted = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            attachments = parcel.readInt().takeIf { it != 0 }?.let { Data.CREATOR.createFromParcel(parcel) },
            status = parcel.readLong(),
            freshdesk_id = parcel.readLong(),
            freshdesk_response = parcel.readInt().takeIf { it != 0 }?.let { FreshDeskResponse.CREATOR.createFromParcel(parcel) },
            soilObservationData = parcel.readInt().takeIf { it != 0 }?.let { SoilCardObservationData.CREATOR.createFromParcel(parcel) },
            data = parcel.readInt().takeIf { it != 0 }?.let { TicketData.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
    }
}
