/*
 * Holds a record id with detected and undetected disease lists, filled from JSON by Gson and
 * copied through an Android Parcel. Each list is stored as a presence flag, then its size, then
 * each DiseaseItemDetails in order. createFromParcel reads the same sequence back, rebuilding each
 * list by calling the item creator size times.
 */
package app.pellavio.com.farmer.features.disease_detection.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys tie the private fields to the JSON names id, detected and undetected.
 */
data class Diseases(@field:SerializedName("id") private val recordId: Long? = 0, @field:SerializedName("detected") private val detectedList: MutableList<DiseaseItemDetails>? = null, @field:SerializedName("undetected") private val undetectedList: MutableList<DiseaseItemDetails>? = null):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (recordId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(recordId)
        }
        // A list of two items writes 1, 2, then both items; an empty list writes 1, 0 and comes
        // back as an empty list rather than null.
        if (detectedList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detectedList.size)
            detectedList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (undetectedList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(undetectedList.size)
            undetectedList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Diseases?> {
        override fun createFromParcel(parcel: Parcel): Diseases {
            val id:Long? = if(parcel.readInt() == 0)null else parcel.readLong()
            // The size must be read before the items, and exactly that many items consumed, or the
            // undetected section would start at the wrong position.
            val detectList:MutableList<DiseaseItemDetails>? = if(parcel.readInt() == 0)null else {
                val detectListSize = parcel.readInt()
                val detectedList = mutableListOf<DiseaseItemDetails>()
                repeat(detectListSize){
                    detectedList.add(DiseaseItemDetails.CREATOR.createFromParcel(parcel))
                }
                detectedList
            }
            // Same flag, size and items layout as the detected list, read only after it has been
            // fully consumed.
            val undetectedList:MutableList<DiseaseItemDetails>? = if(parcel.readInt() == 0)null else {
                val UndetectListSize = parcel.readInt()
                val unDetectedList = mutableListOf<DiseaseItemDetails>()
                repeat(UndetectListSize){
                    unDetectedList.add(DiseaseItemDetails.CREATOR.createFromParcel(parcel))
                }
                unDetectedList
            }
            return Diseases(id, detectList, undetectedList)
        }

        override fun newArray(size: Int): Array<out Diseases?> {
            return arrayOfNulls(size)
        }
    }
}
