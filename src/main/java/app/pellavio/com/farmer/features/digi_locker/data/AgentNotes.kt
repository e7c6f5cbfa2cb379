/*
 * A Parcelable wrapper around a possibly null list of agent note strings, mapped by Gson from the
 * "agent_notes" key.
 */
package app.pellavio.com.farmer.features.digi_locker.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AgentNotes(

    @SerializedName("agent_notes")
    val agentNotes: ArrayList<String>?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list as length -1, which createStringArrayList turns back
        // into null, so a null list stays null through the parcel.
        parcel.writeStringList(agentNotes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgentNotes> {
        override fun createFromParcel(parcel: Parcel): AgentNotes {
            return AgentNotes(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<AgentNotes?> {
            return arrayOfNulls(size)
        }
    }

}
