/*
 * Describes one lab (timestamps, name, location, testing radius, address) built from JSON by Gson
 * and passed between Android components in a Parcel. The annotated properties take their
 * snake_case JSON keys. writeToParcel and the parcel constructor share one fixed order, with the
 * location nested inline between the name and the radius.
 */
package app.pellavio.com.farmer.features.ticket.data

import android.os.Parcel
import android.os.Parcelable

import app.pellavio.com.farmer.rest.response.Location

import com.google.gson.annotations.SerializedName

data class LabData(
    private val id: Long,
    @SerializedName("created_at") private val createdAt: String?,
    @SerializedName("updated_at") private val updatedAt: String?,
    private val name: String?,
    private val location: Location,
    @SerializedName("testing_radius") private val testingRadius: Float,
    private val address: String?
) : Parcelable {
    /**
     * Location has no null flag, matching its unconditional write. Its creator must consume
     * exactly what location.writeToParcel wrote, or the radius and address after it are misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        Location.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(name)
        location.writeToParcel(parcel, flags)
        parcel.writeFloat(testingRadius)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabData> {
        override fun createFromParcel(parcel: Parcel): LabData {
            return LabData(parcel)
        }

        override fun newArray(size: Int): Array<LabData?> {
            return arrayOfNulls(size)
        }
    }

}
