/*
 * A span from start to end tagged with an optional link string, parcelled as two ints and a
 * nullable string. equals compares all three fields, and hashCode combines them with the
 * multiplier 31, with a null link counting as 0.
 */
package app.pellavio.com.farmer.features.community.data

import android.os.Parcel
import android.os.Parcelable

class Link(var start: Int = 0, var end: Int = 0, var link: String? = null) : Parcelable{
    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The order start, end, link must match createFromParcel, and writeString accepts null, so
        // a missing link needs no presence flag.
        dest.writeInt(start)
        dest.writeInt(end)
        dest.writeString(link)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Link) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Link(start=$start, end=$end, link=$link)"
    }


}
