/*
 * Holds one mandi price record: an optional minimum and maximum price, a mean price, a date
 * string, its CropVariant, a SoilTestNearByData entity and an optional unit. Gson maps the
 * snake_case JSON names onto these fields, and the Parcel code sends the record between Android
 * components. writeToParcel and the private Parcel constructor must keep the same field order,
 * because each nested object reads from wherever the previous field stopped.
 */
package app.pellavio.com.farmer.features.mandi_price.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestNearByData
import com.google.gson.annotations.SerializedName

data class CyneZa(
        @SerializedName("min_price") val minPrice: Float?,
        @SerializedName("max_price") val maxPrice: Float?,
        @SerializedName("mean_price") val meanPrice: Float,
        val date: String,
        @SerializedName("crop_variant") val cropVariant: CropVariant,
        val entity: SoilTestNearByData,
        val uom: String?
) : Parcelable {
    /**
     * A flag of 0 gives null and no float is read; for example, a written 1 followed by 12.5f
     * gives a minPrice of 12.5.
     */
    private constructor(parcel: Parcel): this(
        if (parcel.readInt() == 0) { null } else { parcel.readFloat() },
        if (parcel.readInt() == 0) { null } else { parcel.readFloat() },
        parcel.readFloat(),
        parcel.readString()!!,
        CropVariant.createFromParcel(parcel),
        parcelableCreator<SoilTestNearByData>().createFromParcel(parcel),
        parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A leading int marks whether the nullable price follows
            if (minPrice != null) {
                writeInt(1)
                writeFloat(minPrice)
            } else {
                writeInt(0)
            }
            if (maxPrice != null) {
                writeInt(1)
                writeFloat(maxPrice)
            } else {
                writeInt(0)
            }
            writeFloat(meanPrice)
            writeString(date)
            cropVariant.writeToParcel(parcel, flags)
            entity.writeToParcel(parcel, flags)
            // uom is written last, and readString gives back null when null was written, so no
            // flag is needed.
            writeString(uom)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<CyneZa> {
        override fun createFromParcel(parcel: Parcel): CyneZa {
            return CyneZa(parcel)
        }

        override fun newArray(size: Int): Array<CyneZa?> {
            return arrayOfNulls<CyneZa>(size)
        }
    }
}
