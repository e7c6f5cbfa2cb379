/*
 * Holds one order line item from JSON, with its product, variant attributes, price and quantity,
 * and moves it through an Android Parcel. The nested Product and VariantAttributes objects are
 * written by their own writeToParcel after a 1/0 presence flag, and they are read back through
 * their CREATOR. The write and read sequences list all twelve fields in the same order, so adding
 * or moving a field means changing both sequences.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.garrolio.data.VariantAttributes
import com.google.gson.annotations.SerializedName

data class OrderDetail(
    val id: Int?,
    val product: Product?,
    @SerializedName("created_at")
    private val createdAt: String?,
    @SerializedName("updated_at")
    private val updatedAt: String?,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("product_brand_name")
    private val productBrandName: String?,
    @SerializedName("product_category_name")
    private val productCategoryName: String?,
    @SerializedName("variant_attributes")
    val variantAttributes: VariantAttributes?,
    val price: String?,
    val quantity: Int?,
    private val order: Int?,
    @SerializedName("product_variant")
    private val productVariant: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints use a flag: for example, id 7 writes 1 and then 7, while a null id writes
        // a single 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }
            ?: parcel.writeInt(0)
        // The product's fields follow inline only when the flag is 1, so Product's reader must
        // consume exactly what its writer emits.
        product?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(productName)
        parcel.writeString(productBrandName)
        parcel.writeString(productCategoryName)
        variantAttributes?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // price is a string, so writeString carries a null price without needing a flag.
        parcel.writeString(price)
        quantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        order?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        productVariant?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<OrderDetail> {
        override fun createFromParcel(parcel: Parcel): OrderDetail {
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            // A 0 flag means no product data was written, so Product.CREATOR is skipped and the
            // next read is createdAt.
            val product = if (parcel.readInt() != 0) Product.CREATOR.createFromParcel(parcel) else null
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val productName = parcel.readString()
            val productBrandName = parcel.readString()
            val productCategoryName = parcel.readString()
            val variantAttributes =
                if (parcel.readInt() != 0) VariantAttributes.CREATOR.createFromParcel(parcel) else null
            val price = parcel.readString()
            // quantity, order and productVariant are read in the same order in which their flags
            // and values were written.
            val quantity = if (parcel.readInt() != 0) parcel.readInt() else null
            val order = if (parcel.readInt() != 0) parcel.readInt() else null
            val productVariant = if (parcel.readInt() != 0) parcel.readInt() else null
            return OrderDetail(id, product, createdAt, updatedAt, productName,
                productBrandName, productCategoryName, variantAttributes, price, quantity, order, productVariant)
        }

        override fun newArray(size: Int): Array<OrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
