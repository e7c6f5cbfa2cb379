/*
 * Holds a report reason's id, its content and Hindi content, and created and updated timestamp
 * strings. Its Parcelable side writes and reads one int marker.
 */
package app.pellavio.com.farmer.rest.response

import android.os.Parcel
import android.os.Parcelable

class ReportPostReason() : Parcelable {

    var id: Long = 0
    var content: String? = null
    var hindi_content: String? = null
    var created_at: String? = null
    var updated_at: String? = null

    // No fields are parcelled; only a marker value is written
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportPostReason> {
            override fun createFromParcel(parcel: Parcel): ReportPostReason {
                // Skip the marker written by writeToParcel
                parcel.readInt()
                // The instance returned keeps its default field values; reading the marker first
                // keeps the parcel position in step with what was written.
                return ReportPostReason()
            }

            override fun newArray(size: Int) = arrayOfNulls<ReportPostReason>(size)
        }
    }
}
