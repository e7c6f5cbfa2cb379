/*
 * Holds one benefit record and writes it to and reads it from a Parcel by hand. When an instance
 * is built, Gson parses the description string into an optional DescriptionMeta. writeToParcel and
 * createFromParcel must keep the same field order, and the nested DaltenorMetaData is written and
 * read last on the same parcel.
 */
package app.pellavio.com.farmer.features.daltenor.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

data class DaltenorBenefit(
    private val id: String,
    val name: String,
    val imageUrl: String,
    private val isActive: Boolean,
    private val description: String,
    val appDisplayName: String,
    val metaData: DaltenorMetaData
) : Parcelable {
    /**
     * This is set only in init and is not a constructor parameter, so equals, hashCode, copy and
     * the parcel leave it out; unparcelling rebuilds it by parsing description again.
     */
    var descriptionMeta: DescriptionMeta? = null
        private set

    init {
        // description holds a JSON array of DescriptionMeta; only its first entry is kept
        if (description.isNotBlank()) {
            val token = object : TypeToken<List<DescriptionMeta>>() {}.type
            val gson = Gson()
            val meta:List<DescriptionMeta>? = try {
                gson.fromJson(description, token)
            } catch (e: JsonParseException) {
                null
            }
            // An empty JSON array or text that is not valid JSON leaves this null.
            descriptionMeta = meta?.firstOrNull()
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(imageUrl)
        // The Boolean is written as an int, 1 for true and 0 for false, and createFromParcel
        // treats any nonzero value as true.
        out.writeInt(if (isActive) 1 else 0)
        out.writeString(description)
        out.writeString(appDisplayName)
        metaData.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DaltenorBenefit> {
        override fun createFromParcel(parcel: Parcel): DaltenorBenefit {
            // The reads follow the exact order of writeToParcel, and a null string in any of the
            // six string slots throws at its !! assertion.
            return DaltenorBenefit(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
                parcel.readString()!!, parcel.readString()!!, DaltenorMetaData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DaltenorBenefit?> {
            return arrayOfNulls(size)
        }
    }
}
