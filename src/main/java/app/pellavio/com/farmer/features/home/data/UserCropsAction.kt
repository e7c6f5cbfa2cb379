/*
 * Carries a sowing date, crop age and list of crop actions, deserialized by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * must handle fields in the same order: date, then presence flag and age, then action count, then
 * each action through CropAction's own parceling.
 */
package app.pellavio.com.farmer.features.home.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import com.google.gson.annotations.SerializedName

data class UserCropsAction(
	@SerializedName("sowing_date")
	val sowingDate: String? = null,
	@SerializedName("crop_age")
	val cropAge: Int? = null,
	val actions: ArrayList<CropAction> = arrayListOf()
):Parcelable {
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		// cropAge is preceded by a presence flag, 0 meaning null
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readInt().let { size ->
			ArrayList<CropAction>(size).apply {
				repeat(size) { add(CropAction.CREATOR.createFromParcel(parcel)) }
			}
		}) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(sowingDate)
		if (cropAge == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(cropAge)
		}
		// The count written first lets the constructor presize the list and read exactly that many
		// actions back.
		parcel.writeInt(actions.size)
		actions.forEach { it.writeToParcel(parcel, flags) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserCropsAction> {
		override fun createFromParcel(parcel: Parcel): UserCropsAction {
			return UserCropsAction(parcel)
		}

		override fun newArray(size: Int): Array<UserCropsAction?> {
			return arrayOfNulls(size)
		}

	}
}
