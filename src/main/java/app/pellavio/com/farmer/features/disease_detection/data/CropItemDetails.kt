/*
 * Holds a crop entry: two nullable ids, two names and an optional image. It is parcelled field by
 * field. Each nullable Long and the nested CropImage is preceded by an int flag, 0 for null and 1
 * when a value follows. The constructor must read the fields in the same order writeToParcel
 * writes them.
 */
package app.pellavio.com.farmer.features.disease_detection.data

import android.os.Parcel
import android.os.Parcelable

data class CropItemDetails(
    var id: Long? = 0,
    var odoo_id: Long? = 0,
    var name: String? = null,
    var hindi_name: String? = null,
    var data: CropImage? = null
) : Parcelable {
    /**
     * For id = 5 the parcel holds int 1 and then long 5; a null id holds only int 0, so no long is
     * read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) CropImage.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        val odooId = this.odoo_id
        if (odooId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(odooId)
        }
        parcel.writeString(name)
        parcel.writeString(hindi_name)
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The image is written inline rather than as a tagged Parcelable, so the reader calls
            // CropImage.CREATOR directly after seeing flag 1.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CropItemDetails> {
        override fun createFromParcel(parcel: Parcel): CropItemDetails {
            return CropItemDetails(parcel)
        }

        override fun newArray(size: Int): Array<CropItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
