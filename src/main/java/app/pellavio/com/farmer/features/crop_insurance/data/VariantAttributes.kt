/*
 * Describes one variant attribute set decoded by Gson: a multiplier factor, an id, its attribute
 * value items and an odoo_id. It also carries that set through a Parcel. writeToParcel and the
 * private constructor must walk the fields in the same order. CREATOR is where instances are
 * rebuilt from a parcel.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VariantAttributes(

    @SerializedName("multiplier_factor")
    val multiplierFactor: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("attribute_value")
    val attributeValue: List<AttributeValueItem?>? = null,

    @SerializedName("odoo_id")
    val odooId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * multiplierFactor goes first as a string. Then id, attributeValue and odooId each follow a
     * 0/1 presence int. For example, id = 5 becomes 1, 5, and a null odooId becomes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(multiplierFactor)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (attributeValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attributeValue.size)
            for (item in attributeValue) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }

        if (odooId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(odooId)
        }
    }

    /**
     * Reads mirror the write order exactly. A mismatch in either method corrupts every field after
     * it, not just the one changed.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<AttributeValueItem?>(size).apply {
                for (i in 0 until size) {
                    add(
                        if (parcel.readInt() != 0) {
                            // Each item is rebuilt through AttributeValueItem.CREATOR. It has to
                            // read exactly the bytes that item.writeToParcel wrote, or the
                            // trailing odooId flag is read from the wrong place.
                            AttributeValueItem.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    )
                }
            }
        } else {
            null
        },

        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
    )

    /**
     * Android looks up the static field named CREATOR to build instances, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<VariantAttributes> {
        override fun createFromParcel(source: Parcel): VariantAttributes {
            return VariantAttributes(source)
        }

        override fun newArray(size: Int): Array<VariantAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
