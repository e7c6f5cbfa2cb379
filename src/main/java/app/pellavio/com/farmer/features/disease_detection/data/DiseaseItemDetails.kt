/*
 * Holds one disease entry (ids, two name fields and an optional DiseaseImages payload) and copies
 * it through an Android Parcel. Nullable fields are written as a 0/1 presence flag followed by the
 * value, and createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package app.pellavio.com.farmer.features.disease_detection.data

import android.os.Parcel
import android.os.Parcelable

data class DiseaseItemDetails(val id: Long? = 0, private val odoo_id: Long? = 0, val name: String? = null, private val hindi_name: String? = null, val data: DiseaseImages? = null):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag stands for null with nothing after it; 1 is followed by the long, so null and 0
        // stay distinct.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (odoo_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(odoo_id)
        }
        parcel.writeString(name)
        parcel.writeString(hindi_name)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The images are written inline after their flag, so the reader must hand the same
            // parcel position to DiseaseImages.CREATOR.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DiseaseItemDetails?> {
        override fun createFromParcel(parcel: Parcel): DiseaseItemDetails {
            // Reads mirror the write order (id, odoo_id, name, hindi_name, data); reordering
            // either side shifts every later read.
            val id:Long? = if(parcel.readInt() == 0)null else parcel.readLong()
            val odooId:Long? = if(parcel.readInt() == 0)null else parcel.readLong()
            val name = parcel.readString()
            val hindiName = parcel.readString()
            val data = if(parcel.readInt() == 0)null else DiseaseImages.CREATOR.createFromParcel(parcel)
            return DiseaseItemDetails(id, odooId, name, hindiName, data)
        }

        override fun newArray(size: Int): Array<out DiseaseItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
