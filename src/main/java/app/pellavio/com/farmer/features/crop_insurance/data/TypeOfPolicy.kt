/*
 * Holds a policy id and type name filled by Gson from the SerializedName keys, parceled as a
 * presence-flagged id followed by the type string.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TypeOfPolicy(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: android.os.Parcel,
        flags: Int
    ) = with(parcel) {
        // The flag lets a nullable Int survive the parcel: null writes only 0, id 2 writes 1 then
        // 2, and the creator reads the second int only when the flag is non-zero.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(type)
    }

    class Creator: Parcelable.Creator<TypeOfPolicy> {
        override fun createFromParcel(parcel: android.os.Parcel): TypeOfPolicy {
            return with(parcel) {
                TypeOfPolicy(
                    id = if (readInt() == 0) null else readInt(),
                    type = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<TypeOfPolicy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeOfPolicy> = TypeOfPolicy.Creator()
    }
}
