/*
 * Holds an extension agent's id, name, phone number and photo path, filled by Gson from snake_case
 * JSON keys and passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must read and write the four fields in one fixed order.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExtensionAgent(
    val id: Int,
    @field:SerializedName("full_name") val fullName: String?,
    @field:SerializedName("phone_number") val phoneNumber: String?,
    @field:SerializedName("photo_s3_path") val photoS3Path: String?
) : Parcelable {
    /**
     * Reads one int, then three strings, in the same order writeToParcel writes them. The nullable
     * strings need no presence flag because readString gives back the null that writeString
     * recorded.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(fullName)
        parcel.writeString(phoneNumber)
        parcel.writeString(photoS3Path)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls this creator to rebuild agents, and ExtensionAgentResponse also calls it
     * directly to read an agent nested inside its own parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExtensionAgent> {
        override fun createFromParcel(parcel: Parcel): ExtensionAgent {
            return ExtensionAgent(parcel)
        }

        override fun newArray(size: Int): Array<ExtensionAgent?> {
            return arrayOfNulls(size)
        }
    }

}
