/*
 * A crop result with a record id, a found flag and detected and undetected lists of
 * CropItemDetails. For Gson, the keys "id", "detected" and "undetected" map to the annotated
 * fields, while is_crop_found keeps its own field name. In the parcel, each nullable field starts
 * with a presence int. The Boolean is stored as a second int, and each list is stored as its size
 * followed by each item written inline. Reading mirrors this order exactly, so changing a field
 * means changing both the constructor and writeToParcel.
 */
package app.pellavio.com.farmer.features.disease_detection.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Crops(
    @SerializedName("id")
    private var recordId: Long? = 0,
    private var is_crop_found: Boolean? = true,
    @SerializedName("detected")
    val detectedList: List<CropItemDetails>? = null,
    @SerializedName("undetected")
    val undetectedList: List<CropItemDetails>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // A list of two items is stored as 1, 2, item, item. An empty list is stored as 1, 0
            // and comes back empty rather than null.
            val size = parcel.readInt()
            ArrayList<CropItemDetails>(size).apply {
                repeat(size) { add(CropItemDetails.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<CropItemDetails>(size).apply {
                repeat(size) { add(CropItemDetails.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val recordId = this.recordId
        if (recordId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(recordId)
        }
        val isCropFound = this.is_crop_found
        if (isCropFound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after the presence flag of 1.
            parcel.writeInt(if (isCropFound) 1 else 0)
        }
        val detectedList = this.detectedList
        if (detectedList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes first so the reader knows how many CropItemDetails to read.
            parcel.writeInt(detectedList.size)
            for (details in detectedList) {
                details.writeToParcel(parcel, flags)
            }
        }
        val undetectedList = this.undetectedList
        if (undetectedList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(undetectedList.size)
            for (details in undetectedList) {
                details.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Crops> {
        override fun createFromParcel(parcel: Parcel): Crops {
            return Crops(parcel)
        }

        override fun newArray(size: Int): Array<Crops?> {
            return arrayOfNulls(size)
        }
    }
}
