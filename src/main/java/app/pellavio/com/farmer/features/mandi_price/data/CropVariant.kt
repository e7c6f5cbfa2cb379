/*
 * Holds one crop variant, with an id, a second id taken from the JSON field odoo_id, a name and
 * its Crop, and copies it into and out of an Android Parcel by hand.
 */
package app.pellavio.com.farmer.features.mandi_price.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.crop.data.Crop
import com.google.gson.annotations.SerializedName

data class CropVariant(
    val id: Long,
    @SerializedName("odoo_id") val odooId: Long,
    val name: String,
    val crop: Crop
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them; the Crop has no presence flag, so a
     * Crop must always be present in the parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        Crop.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeLong(odooId)
            writeString(name)
            crop.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<CropVariant> {
        override fun createFromParcel(parcel: Parcel): CropVariant {
            return CropVariant(parcel)
        }

        override fun newArray(size: Int): Array<CropVariant?> {
            return arrayOfNulls(size)
        }
    }
}
