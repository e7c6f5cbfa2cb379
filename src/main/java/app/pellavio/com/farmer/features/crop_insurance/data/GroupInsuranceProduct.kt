/*
 * Maps a group crop-insurance product from JSON through Gson's SerializedName keys and carries it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle fields in the same order, since a Parcel holds no field names. Each nullable nested
 * object, list or Int gets a 0/1 presence flag first, and a list also gets its size, so the reader
 * knows how much to read. Nested values go through the writeToParcel and CREATOR of
 * InsuranceProvider, ProductVariantItem, TypeOfPolicy, AttributeValuesItem and Crop, so their
 * formats become part of this one.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.crop.data.Crop
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so a key missing from the JSON leaves its property
 * null, and money and date values stay as raw strings.
 */
data class GroupInsuranceProduct(

    @field:SerializedName("tax_amount")
    val taxAmount: String? = null,

    @field:SerializedName("internal_group_policy_id")
    val internalGroupPolicyId: String? = null,

    @field:SerializedName("policy_sale_starts_at")
    val policySaleStartsAt: String? = null,

    @field:SerializedName("insurance_provider")
    val insuranceProvider: InsuranceProvider? = null,

    @field:SerializedName("cost_to_farmer")
    val costToFarmer: String? = null,

    @field:SerializedName("product_variant")
    val productVariant: List<ProductVariantItem?>? = null,

    @field:SerializedName("premium_amount")
    val premiumAmount: String? = null,

    @field:SerializedName("policy_start_at")
    val policyStartAt: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("shared_by")
    val sharedBy: String? = null,

    @field:SerializedName("tax_percentage_of_premium_amount")
    val taxPercentageOfPremiumAmount: String? = null,

    @field:SerializedName("total_premium")
    val totalPremium: String? = null,

    @field:SerializedName("irdai_uin_number")
    val irdaiUinNumber: String? = null,

    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:SerializedName("pdf_hosted_link")
    val pdfHostedLink: String? = null,

    @field:SerializedName("type_of_policy")
    val typeOfPolicy: TypeOfPolicy? = null,

    @field:SerializedName("attribute_values")
    val attributeValues: List<AttributeValuesItem>? = null,

    @field:SerializedName("policy_sale_ends_at")
    val policySaleEndsAt: String? = null,

    @field:SerializedName("sum_insured")
    val sumInsured: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("policy_end_at")
    val policyEndAt: String? = null,

    @field:SerializedName("crop")
    val crop: Crop?= null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<GroupInsuranceProduct> {
        override fun createFromParcel(parcel: Parcel): GroupInsuranceProduct {
            // Arguments are positional, so their order must match both the constructor and the
            // write order in writeToParcel; reading one field out of turn misreads every field
            // after it.
            return GroupInsuranceProduct(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InsuranceProvider.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (ArrayList<ProductVariantItem?>().apply {
                    // Reads the list size and then one presence flag per element. For example, the
                    // list [a, null] is read from 1, 2, 1, <a>, 0.
                    repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else ProductVariantItem.CREATOR.createFromParcel(parcel)) }
                }),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TypeOfPolicy.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else (ArrayList<AttributeValuesItem>().apply {
                    // Unlike productVariant, elements here have no per-item flag, so each of the
                    // size entries is read straight as an AttributeValuesItem.
                    repeat(parcel.readInt()) { add(AttributeValuesItem.CREATOR.createFromParcel(parcel)) }
                }),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Crop.CREATOR.createFromParcel(parcel))
        }

        /**
         * Required by Parcelable.Creator; it returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<GroupInsuranceProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Write order is the contract that createFromParcel reads back, so any added, removed or
    // reordered field must change both methods together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taxAmount)
        parcel.writeString(internalGroupPolicyId)
        parcel.writeString(policySaleStartsAt)
        // A 0 marks null; a 1 is followed by the object's own parcel data.
        if (insuranceProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuranceProvider.writeToParcel(parcel, flags)
        }
        parcel.writeString(costToFarmer)
        if (productVariant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productVariant.size)
            // Each element gets its own flag because the list type allows null entries; the size
            // written above counts these null entries too.
            for (i in productVariant) {
                if (i == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    i.writeToParcel(parcel, flags)
                }
            }
        }

        parcel.writeString(premiumAmount)
        parcel.writeString(policyStartAt)
        parcel.writeString(createdAt)
        parcel.writeString(sharedBy)
        parcel.writeString(taxPercentageOfPremiumAmount)
        parcel.writeString(totalPremium)
        parcel.writeString(irdaiUinNumber)
        parcel.writeString(updatedAt)
        parcel.writeString(pdfHostedLink)
        if (typeOfPolicy == null)
        {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            typeOfPolicy.writeToParcel(parcel,flags)
        }

        if (attributeValues == null)
        {
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(attributeValues.size)
            // No per-element flag is written, which matches the reader and the non-null element
            // type of attributeValues.
            for (i in attributeValues){
                i.writeToParcel(parcel,flags)
            }
        }

        parcel.writeString(policySaleEndsAt)
        parcel.writeString(sumInsured)
        // The flag keeps null separate from any real Int value, since writeInt alone cannot encode
        // null.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        parcel.writeString(policyEndAt)

        // Crop is written last, and the reader reads it last as well, after its flag.
        if (crop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            crop.writeToParcel(parcel, flags)
        }
    }

}
