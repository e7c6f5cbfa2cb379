/*
 * Holds an insurance provider's name and id, read from JSON through Gson and passed in a Parcel
 * with the name first, then a 0/1 flag and the id only when the flag is 1.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsuranceProvider(
    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("id")
    val id: Int? =null,


    ): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    companion object CREATOR :Parcelable.Creator<InsuranceProvider>{
        /**
         * Reads the name and then the flag, in the same order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel)= InsuranceProvider(parcel.readString(),if (parcel.readInt() == 0) null else parcel.readInt())
        override fun newArray(size: Int)= arrayOfNulls<InsuranceProvider?>(size)
    }

}
