/*
 * Holds a claim's eligibility, amounts, transfer reference and date and a nested KycStatus, read
 * from JSON by Gson and carried between components as a Parcelable. writeToParcel and
 * createFromParcel walk the eight fields in the same order, so adding or reordering a field means
 * changing both together.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClaimDetails(

	@field:SerializedName("claim_eligibility")
	val claimEligibility: String? = null,

	@field:SerializedName("claim_amount")
	val claimAmount: Int? = null,

	@field:SerializedName("farmer_phone")
	private val farmerPhone: String? = null,

	@field:SerializedName("date_time_ist")
	private val dateTimeIst: String? = null,

	@field:SerializedName("kyc_status")
	val kycStatus: KycStatus? = KycStatus(),

	@field:SerializedName("claim_amount_processed")
	val claimAmountProcessed: Int? = null,

	@field:SerializedName("utr_number")
	val utrNumber: String? = null,

	@field:SerializedName("transfer_date")
	val transferDate: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(claimEligibility)
			if (claimAmount == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(claimAmount)
			}
			writeString(farmerPhone)
			writeString(dateTimeIst)
			// Although the constructor default is KycStatus(), the property is nullable, so a 0
			// flag is written when it is null and createFromParcel then passes null rather than
			// the default.
			if (kycStatus == null) {
				writeInt(0)
			} else {
				writeInt(1)
				kycStatus.writeToParcel(dest, flags)
			}
			// Example: claimAmountProcessed 5000 writes 1 then 5000; null writes only 0, after
			// which utrNumber's string is next.
			if (claimAmountProcessed == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(claimAmountProcessed)
			}
			writeString(utrNumber)
			writeString(transferDate)
		}
	}

	companion object CREATOR : Parcelable.Creator<ClaimDetails> {
		override fun createFromParcel(parcel: Parcel): ClaimDetails {
			return ClaimDetails(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else KycStatus.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ClaimDetails?> {
			return arrayOfNulls(size)
		}
	}
}
