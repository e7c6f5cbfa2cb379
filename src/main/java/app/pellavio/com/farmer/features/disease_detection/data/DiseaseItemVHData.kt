/*
 * Wraps a DiseaseItemDetails with a record id and a selection flag so a list item can survive a
 * Parcel round trip. Its layout is the id flag and value, the nested details, then the selection
 * int.
 */
package app.pellavio.com.farmer.features.disease_detection.data

import android.os.Parcel
import android.os.Parcelable

class DiseaseItemVHData(private val recordId: Long?, val detailsData: DiseaseItemDetails, var isSelected: Boolean): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (recordId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(recordId)
        }
        // Written with no presence flag because detailsData is non-null; the reader calls
        // DiseaseItemDetails.CREATOR directly.
        detailsData.writeToParcel(parcel, flags)
        parcel.writeInt(if(isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DiseaseItemVHData?> {
        override fun createFromParcel(parcel: Parcel): DiseaseItemVHData {
            val id:Long? = if(parcel.readInt() == 0)null else parcel.readLong()
            val detailsData = DiseaseItemDetails.CREATOR.createFromParcel(parcel)
            // The selection int is read last, after the nested details have consumed their bytes,
            // with any non-zero value meaning true.
            return DiseaseItemVHData(id, detailsData, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<out DiseaseItemVHData?> {
            return arrayOfNulls(size)
        }
    }
}
