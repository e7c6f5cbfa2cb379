/*
 * Serves both as the Room row of the blog_tags table, keyed by the id the data supplies, and as a
 * Gson object whose "crop" field fills cropId. When it passes through a Parcel it comes back with
 * id 0 and null cropId and name.
 */
package app.pellavio.com.farmer.features.blog_post.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "blog_tags")
class BlogTag constructor(

) : Parcelable {
    /**
     * With autoGenerate false, ids come from the data, so two tags with the same id target the
     * same row.
     */
    @PrimaryKey(autoGenerate = false)
    var id: Long = 0

    @SerializedName(value = "crop")
    @ColumnInfo(name = "cropId")
    var cropId: Long? = null


    @ColumnInfo(name = "name")
    var name: String? = null


    // Only a marker is parcelled; field values are not carried over.
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlogTag> {
        override fun createFromParcel(parcel: Parcel): BlogTag {
            return BlogTag(parcel)
        }

        override fun newArray(size: Int): Array<BlogTag?> {
            return arrayOfNulls(size)
        }
    }

}
