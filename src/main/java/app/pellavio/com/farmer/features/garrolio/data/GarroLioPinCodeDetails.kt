/*
 * Holds one post-office entry, made of an id, a numeric pincode and an optional office name that
 * JSON fills from "office_name". Instances can be passed as a Parcelable through the CREATOR
 * field.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GarroLioPinCodeDetails(var id: Long, var pincode: Long, @SerializedName("office_name") var officeName: String?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, pincode and officeName in that order, and createFromParcel reads them back in the
     * same order. A null officeName survives the round trip as null, because both writeString and
     * readString accept it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(pincode)
        parcel.writeString(officeName)
    }

    class Creator : Parcelable.Creator<GarroLioPinCodeDetails> {
        override fun createFromParcel(parcel: Parcel): GarroLioPinCodeDetails {
            return GarroLioPinCodeDetails(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GarroLioPinCodeDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarroLioPinCodeDetails> = Creator()
    }
}
