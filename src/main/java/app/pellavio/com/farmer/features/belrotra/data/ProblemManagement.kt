/*
 * Holds one problem's handling details, mapped from JSON by Gson through the snake_case names, and
 * copies them to and from a Parcel. Both directions must use the same field order and null flags,
 * or later fields are read from the wrong bytes.
 */
package app.pellavio.com.farmer.features.belrotra.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProblemManagement(
    val quantity: Float? = 0f,
    val unit: String? = null,
    val method: String? = null,
    val description: String? = null,
    @SerializedName("technical_content")
    val technicalContent: TechnicalContent? = null,
    @SerializedName("is_scouting")
    val isScouting: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(p: Parcel, f: Int) = with(p) {
        // Nullable values are preceded by an int flag: 0 = null, 1 = value follows
        if (quantity == null) { p.writeInt(0) } else { p.writeInt(1); p.writeFloat(quantity) }
        writeString(unit); writeString(method); writeString(description)
        // Written inline without a class name, so the reader must use TechnicalContent.CREATOR at
        // this exact position.
        if (technicalContent == null) { p.writeInt(0) } else { p.writeInt(1); technicalContent.writeToParcel(p, f) }
        // Stored as 1 or 0, and reading treats any non-zero value as true.
        p.writeInt(if (isScouting) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<ProblemManagement> {
        override fun createFromParcel(p: Parcel) = ProblemManagement(
            quantity = if (p.readInt()==0) null else p.readFloat(),
            unit = p.readString(), method = p.readString(), description = p.readString(),
            technicalContent = if (p.readInt()==0) null else TechnicalContent.CREATOR.createFromParcel(p),
            isScouting = p.readInt()!=0
        )
        override fun newArray(size: Int) = arrayOfNulls<ProblemManagement>(size)
    }
}
