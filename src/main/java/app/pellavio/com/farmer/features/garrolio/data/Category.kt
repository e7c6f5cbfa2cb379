/*
 * Category record read from JSON through Gson field names and passed between Android components as
 * a Parcelable. writeToParcel and the nested Creator must stay in step. equals, hashCode and
 * toString are written by hand over all five fields.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Category(
    val id: Long,
    val name: String,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("app_display_name") val appDisplayName: String? = null,
    val parentId: Long = 0L,
) : Parcelable {

    /**
     * Fields go out as id, name, imageUrl, appDisplayName and then parentId, and createFromParcel
     * reads them back by position in that same order, so adding or reordering a field means
     * changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(appDisplayName)
        parcel.writeLong(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (appDisplayName != other.appDisplayName) return false
        if (parentId != other.parentId) return false

        return true
    }

    override fun hashCode(): Int {
        // Null strings contribute 0, so two categories that are equal under equals also hash
        // alike.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (appDisplayName?.hashCode() ?: 0)
        result = 31 * result + parentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Category(id=$id, name=$name, imageUrl=$imageUrl, appDisplayName=$appDisplayName, parentId=$parentId)"
    }
}
