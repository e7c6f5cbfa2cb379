/*
 * TicketData parcels an optional LabData. A 1/0 presence int precedes the nested payload, and
 * createFromParcel reads that flag first, calling LabData.CREATOR only when it is nonzero.
 */
package app.pellavio.com.farmer.features.ticket.data

import android.os.Parcel
import android.os.Parcelable

data class TicketData(val lab: LabData? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lab?.let { 1 } ?: 0).also { lab?.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TicketData> {
        override fun createFromParcel(parcel: Parcel): TicketData = TicketData(
            parcel.readInt().takeIf { it != 0 }?.let { LabData.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<TicketData?> = arrayOfNulls(size)
    }
}
