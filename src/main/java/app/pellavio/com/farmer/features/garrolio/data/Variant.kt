package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One sellable variant of a product: its attribute values (pack size...), the vendors' inventories
 * with price and discount, whether it is on sale, and how many of it the cart holds.
 */
data class Variant(
    val id: Long,
    val attributes: List<AttributeValue>,
    val inventories: List<Inventory>,
    val active: Boolean = true,
    var quantity: Int = 0
) : Parcelable {

    fun isActive(): Boolean = active

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeTypedList(attributes)
        parcel.writeTypedList(inventories)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variant> = object : Parcelable.Creator<Variant> {
            override fun createFromParcel(parcel: Parcel): Variant = Variant(
                parcel.readLong(),
                parcel.createTypedArrayList(AttributeValue.CREATOR) ?: emptyList(),
                parcel.createTypedArrayList(Inventory.CREATOR) ?: emptyList(),
                parcel.readInt() != 0,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Variant?> = arrayOfNulls(size)
        }
    }
}
