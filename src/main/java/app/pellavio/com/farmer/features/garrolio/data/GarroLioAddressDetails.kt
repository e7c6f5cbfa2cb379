/*
 * Carries an address's village, district, state and block entities and an optional pin code
 * through Android parcels. writeToParcel writes the four entities in that order, then a flag and
 * the pin code; Creator reads them back in exactly that order, so both sides must change together.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.rest.response.BaseEntity
import kotlinx.parcelize.parcelableCreator

data class GarroLioAddressDetails(
    private val village: BaseEntity,
    private val district: BaseEntity,
    private val state: BaseEntity,
    private val block: BaseEntity,
    private val pincode:  GarroLioPinCodeDetails?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        village.writeToParcel(out,flags)
        district.writeToParcel(out,flags)
        state.writeToParcel(out,flags)
        block.writeToParcel(out,flags)
       // The 0/1 flag lets the reader tell an absent pin code from a present one before reading
       // any pin code fields.
       if(pincode == null){
           out.writeInt(0)
       }
        else {
           out.writeInt(1)
           pincode.writeToParcel(out,flags)
       }

    }

    class Creator:Parcelable.Creator<GarroLioAddressDetails>{
        override fun createFromParcel(parcel: Parcel): GarroLioAddressDetails {
            return GarroLioAddressDetails(
                parcelableCreator<BaseEntity>().createFromParcel(parcel),
                parcelableCreator<BaseEntity>().createFromParcel(parcel),
                parcelableCreator<BaseEntity>().createFromParcel(parcel),
                parcelableCreator<BaseEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GarroLioPinCodeDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GarroLioAddressDetails?> {
           return arrayOfNulls(size)
        }
    }

    companion object{

        @JvmField
        val CREATOR: Parcelable.Creator<GarroLioAddressDetails> = Creator()
    }
}
