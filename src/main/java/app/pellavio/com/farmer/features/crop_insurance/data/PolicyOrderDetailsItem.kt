/*
 * Holds one purchased crop-insurance policy order as mapped by Gson from snake_case JSON keys, and
 * makes it Parcelable so it can travel between Android components. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in exactly the same order, because a Parcel has no
 * field names and values are read back by position. String fields go straight through writeString
 * and readString. Each nullable Int field and each nested OrderDetails or GroupInsuranceProduct is
 * preceded by a 0/1 presence flag, and the nested types serialize themselves through their own
 * writeToParcel and CREATOR.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PolicyOrderDetailsItem(

	@field:SerializedName("tax_amount")
	val taxAmount: String? = null,

	@field:SerializedName("policy_id")
	val policyId: String? = null,

	@field:SerializedName("cost_to_farmer")
	val costToFarmer: String? = null,

	@field:SerializedName("premium_amount")
	val premiumAmount: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("order_details")
	val orderDetails: OrderDetails? = null,

	@field:SerializedName("total_premium_amount")
	val totalPremiumAmount: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("pdf_hosted_link")
	val pdfHostedLink: String? = null,

	@field:SerializedName("units_purchased")
	val unitsPurchased: Int? = null,

	@field:SerializedName("enrollment_number")
	val enrollmentNumber: String? = null,

	@field:SerializedName("sum_insured")
	val sumInsured: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("group_insurance_product")
	val groupInsuranceProduct: GroupInsuranceProduct? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PolicyOrderDetailsItem> {
			// Arguments are read positionally in the write order of writeToParcel, and each
			// flagged field consumes its flag first: unitsPurchased = 5 is written as 1, 5 and
			// read back as 5, while null is written as 0 and read back as null.
			override fun createFromParcel(parcel: Parcel) = PolicyOrderDetailsItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else OrderDetails.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else GroupInsuranceProduct.CREATOR.createFromParcel(
					parcel
				)
			)

			override fun newArray(size: Int): Array<PolicyOrderDetailsItem?> = arrayOfNulls(size)
		}
	}

	/**
	 * No file descriptors are written, so the content flags are 0.
	 */
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(taxAmount)
		out.writeString(policyId)
		out.writeString(costToFarmer)
		out.writeString(premiumAmount)
		out.writeString(createdAt)
		// The flag written before the nested object tells the reader whether to call
		// OrderDetails.CREATOR; omitting it would shift every later read by one slot.
		if (orderDetails == null) out.writeInt(0) else {
			out.writeInt(1)
			orderDetails.writeToParcel(out, flags)
		}
		out.writeString(totalPremiumAmount)
		out.writeString(updatedAt)
		out.writeString(pdfHostedLink)
		if (unitsPurchased == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(unitsPurchased)
		}
		out.writeString(enrollmentNumber)
		out.writeString(sumInsured)
		if (id == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(id)
		}
		if (groupInsuranceProduct == null) out.writeInt(0) else {
			out.writeInt(1)
			groupInsuranceProduct.writeToParcel(out, flags)
		}
	}
}
