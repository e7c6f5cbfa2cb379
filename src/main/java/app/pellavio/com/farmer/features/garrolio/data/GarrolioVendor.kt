/*
 * Maps one vendor from JSON and makes it Parcelable. Its location is the Location type from the
 * rest.response package, not the one in this package. The contact fields are private and nullable,
 * while the company name, address, shipping charges and owner image are required. Parcel order is
 * fixed, and writeToParcel and Creator must list the fields identically.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GarrolioVendor(val id: Long,
                            @SerializedName("company_name") val companyName: String,
                            val location: app.pellavio.com.farmer.rest.response.Location,
                            @SerializedName("company_address") val companyAddress: String,
                            @SerializedName("company_phone") private val companyPhone: String?,
                            @SerializedName("owner_name") val ownerName: String?,
                            @SerializedName("owner_phone_number") private val ownerPhoneNumber: String?,
                            @SerializedName("owner_address") private val ownerAddress: String?,
                            @SerializedName("service_radius") private val serviceRadius: Int,
                            @SerializedName("shipping_charges") val shippingCharges: String,
                            @SerializedName("owner_image") val ownerImage: String): Parcelable{

    /**
     * The eleven fields are written in constructor order. The location writes itself in the third
     * slot, and serviceRadius is the only int among the strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(companyName)
        location.writeToParcel(parcel, flags)
        parcel.writeString(companyAddress)
        parcel.writeString(companyPhone)
        parcel.writeString(ownerName)
        parcel.writeString(ownerPhoneNumber)
        parcel.writeString(ownerAddress)
        parcel.writeInt(serviceRadius)
        parcel.writeString(shippingCharges)
        parcel.writeString(ownerImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GarrolioVendor> {
        /**
         * The four non-null strings are read with !!, so a parcel holding null in those slots
         * throws here. The location is rebuilt through its CREATOR at the same point where
         * writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): GarrolioVendor {
            return GarrolioVendor(
                parcel.readLong(),
                parcel.readString()!!,
                app.pellavio.com.farmer.rest.response.Location.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GarrolioVendor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarrolioVendor> = Creator()
    }
}
