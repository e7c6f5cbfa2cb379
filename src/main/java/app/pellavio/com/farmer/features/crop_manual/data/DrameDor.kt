/*
 * Holds the fields of one crop-manual record as nullable mutable properties that are set after
 * construction, and implements Parcelable so a record can be passed through a Parcel.
 */
package app.pellavio.com.farmer.features.crop_manual.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.rest.response.BaseEntity
import app.pellavio.com.farmer.rest.response.Data

class DrameDor() : Parcelable {
    var id: Long? = 0
    var data: Data? = null
    var name: String? = null
    var info_type: String? = null
    var image: String? = null
    var content: String? = null
    var action_step: String? = null
    var action_benefit: String? = null
    var government_scheme: String? = null
    var product_ids: List<Long>? = null
    var crop: Crop? = null
    var stage: Crop? = null
    var intercrops: List<Crop>? = null
    var diseases: List<BaseEntity>? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the constant 1 and none of the properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrameDor> = object : Parcelable.Creator<DrameDor> {
            // Consumes the one int written by writeToParcel and returns a new instance, so a
            // parcelled record comes back with every property at its default.
            override fun createFromParcel(parcel: Parcel): DrameDor {
                parcel.readInt()
                return DrameDor()
            }

            override fun newArray(size: Int): Array<DrameDor?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
