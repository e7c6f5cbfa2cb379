/*
 * Carries a group leader's name and id from JSON and through an Android Parcel and back, so
 * writeToParcel and createFromParcel must agree on the order: the string first, then the long.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupLeader(
    @SerializedName("full_name")
    private val name: String?,
    private val id: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<GroupLeader> {
        override fun createFromParcel(parcel: Parcel): GroupLeader {
            // Reads the fields in the order writeToParcel wrote them; readString can return null,
            // and the nullable name accepts that.
            return GroupLeader(parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<GroupLeader?> {
            return arrayOfNulls(size)
        }
    }


}
