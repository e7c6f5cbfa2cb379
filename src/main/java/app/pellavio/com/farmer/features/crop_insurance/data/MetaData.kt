/*
 * Wraps a list of ClaimDetails filled by Gson and parcels it as an item count followed by each
 * item in list order, so an empty list writes only 0.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MetaData(
        @SerializedName("claim_details")
        var claimDetails: ArrayList<ClaimDetails> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many items to read back; two claims write 2,
        // then two ClaimDetails payloads one after another.
        parcel.writeInt(claimDetails.size)
        for (i in claimDetails) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MetaData> = object : Parcelable.Creator<MetaData> {
            override fun createFromParcel(source: Parcel): MetaData {
                return MetaData(
                        mutableListOf<ClaimDetails>().apply {
                            // repeat runs once per written item, and each ClaimDetails read
                            // consumes exactly its own bytes, leaving the parcel positioned at the
                            // next item.
                            repeat(source.readInt()) { add(ClaimDetails.CREATOR.createFromParcel(source)) }
                        }.toCollection(ArrayList())
                )
            }

            override fun newArray(size: Int): Array<MetaData?> {
                return arrayOfNulls(size)
            }

        }
    }
}
