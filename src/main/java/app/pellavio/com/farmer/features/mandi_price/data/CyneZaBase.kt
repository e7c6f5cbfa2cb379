/*
 * Groups the latest CyneZa price records with an optional second_latest list and sends both
 * through a Parcel. Each list is written as a count followed by that many records. The optional
 * list also gets a leading 1 or 0, so a null list stays distinct from an empty one.
 */
package app.pellavio.com.farmer.features.mandi_price.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CyneZaBase(
        val latest: ArrayList<CyneZa>,
        @SerializedName("second_latest") val secondLatest: ArrayList<CyneZa>?
) : Parcelable {
    /**
     * The count read first sets the ArrayList capacity and bounds the loop; a count of 0 gives an
     * empty list, never null.
     */
    private constructor(parcel: Parcel):this(
        parcel.readInt().let { ArrayList<CyneZa>(it).apply {
            for (i in 0 until it) {
                val mp = CyneZa.createFromParcel(parcel)
                add(mp)
            }
        } },
            if (parcel.readInt() == 0) {null} else {
                val size = parcel.readInt()
                ArrayList<CyneZa>(size).apply {
                    for (i in 0 until size) {
                        val mp = CyneZa.createFromParcel(parcel)
                        add(mp)
                    }
                }
            }
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(latest.size)
            for (mp: CyneZa in latest) {
                mp.writeToParcel(parcel, flags)
            }
            // With two records the layout is 1, 2, record, record; when the list is null, only a 0
            // is written.
            if (secondLatest == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(secondLatest.size)
                for (mp: CyneZa in secondLatest) {
                    mp.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<CyneZaBase> {
        override fun createFromParcel(parcel: Parcel): CyneZaBase {
            return CyneZaBase(parcel)
        }

        override fun newArray(size: Int): Array<CyneZaBase?> {
            return arrayOfNulls(size)
        }
    }
}
