/*
 * Wraps the user's selected crops so the list can be parceled inside UserProfile. The list is
 * written as a count followed by each Crop's own parcel data, and CREATOR reads the count and
 * rebuilds that many crops in the same order.
 */
package app.pellavio.com.farmer.features.user_profile.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.crop.data.Crop
import com.google.gson.annotations.SerializedName

data class UserProfileData(
    @SerializedName("selected_crops")
    var selectedCrops: ArrayList<Crop> = ArrayList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The count goes first so the reader knows how many Crop records follow; an empty list
            // writes only 0.
            writeInt(selectedCrops.size)
            for (crop in selectedCrops) {
                crop.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserProfileData> {
        override fun createFromParcel(parcel: Parcel): UserProfileData {
            // Crops are written back to back after their count, without null markers
            val size = parcel.readInt()
            // Capacity is presized to the count read; a negative count makes the ArrayList
            // constructor throw.
            val list = ArrayList<Crop>(size)
            for (i in 0 until size) {
                list.add(Crop.CREATOR.createFromParcel(parcel))
            }
            return UserProfileData(list)
        }

        override fun newArray(size: Int): Array<UserProfileData?> {
            return arrayOfNulls(size)
        }
    }

}
