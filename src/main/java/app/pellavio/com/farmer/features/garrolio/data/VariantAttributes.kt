/*
 * Carries an order line's variant attributes in a Parcel. writeToParcel writes the id and then the
 * attribute list, and CREATOR reads them back in that same order.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The attribute values (pack size...) of the variant an order line was bought in.
 */
data class VariantAttributes(
    val id: Long? = null,
    @SerializedName("attribute_values") val attributeValues: List<AttributeValue>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a null id as null, and readValue gives it back as a null Long?.
        parcel.writeValue(id)
        parcel.writeTypedList(attributeValues)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantAttributes> = object : Parcelable.Creator<VariantAttributes> {
            // A null list written with writeTypedList comes back as null from
            // createTypedArrayList, so null attributeValues stays null.
            override fun createFromParcel(parcel: Parcel): VariantAttributes = VariantAttributes(
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.createTypedArrayList(AttributeValue.CREATOR)
            )

            override fun newArray(size: Int): Array<VariantAttributes?> = arrayOfNulls(size)
        }
    }
}
