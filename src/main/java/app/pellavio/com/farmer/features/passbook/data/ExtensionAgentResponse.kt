/*
 * Wraps one possibly absent ExtensionAgent, read from the extension_agent JSON key, and parcels it
 * behind a presence flag so that a null agent survives the round trip.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExtensionAgentResponse(
    @field:SerializedName("extension_agent") val extensionAgent: ExtensionAgent?
) : Parcelable {
    /**
     * The flag is read first. On 1, the same parcel goes to ExtensionAgent.CREATOR, which reads
     * the agent's fields from the current position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ExtensionAgent.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 int marks whether the agent follows
        if (extensionAgent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The agent is written inline without its class name, so reading it back needs the
            // direct creator call rather than readParcelable.
            extensionAgent.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtensionAgentResponse> {
        override fun createFromParcel(parcel: Parcel): ExtensionAgentResponse {
            return ExtensionAgentResponse(parcel)
        }

        override fun newArray(size: Int): Array<ExtensionAgentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
