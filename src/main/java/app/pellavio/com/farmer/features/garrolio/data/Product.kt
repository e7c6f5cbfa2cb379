/*
 * Holds a product that Gson fills from JSON, using the SerializedName keys for snake_case fields,
 * and makes it Parcelable so it can be passed between Android components. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. CREATOR connects both to the
 * platform. Any field added or reordered must change both methods.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Product(
    val id: Long,
    val name: String,
    @SerializedName("image_url") val imageUrl: String?,
    val brand: Brand?,
    val category: Category?,
    val description: String?,
    @SerializedName("product_variants")
    var productVariants: List<Variant>,
    private var selectedVariant: Variant? = null,
    var quantity: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        name = parcel.readString()!!,
        imageUrl = parcel.readString(),
        brand = if (parcel.readInt() != 0) Brand.CREATOR.createFromParcel(parcel) else null,
        category = if (parcel.readInt() != 0) Category.CREATOR.createFromParcel(parcel) else null,
        description = parcel.readString(),
        productVariants = mutableListOf<Variant>().apply {
            // The count comes from the size written before the variants in writeToParcel. This
            // loop reads exactly that many variants; a mismatch would shift every later read.
            val size = parcel.readInt()
            for (i in 0 until size) add(
                Variant.CREATOR.createFromParcel(
                    parcel
                )
            )
        },
        selectedVariant = if (parcel.readInt() != 0) Variant.CREATOR.createFromParcel(parcel) else null,
        quantity = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // Each nullable object is written as a 0 flag when absent, or as 1 followed by its own
        // fields. The constructor reads this int first to know whether an object follows.
        if (brand == null) parcel.writeInt(0) else {
            parcel.writeInt(1); brand.writeToParcel(
            parcel,
            flags
        )
        }
        if (category == null) parcel.writeInt(0) else {
            parcel.writeInt(1); category.writeToParcel(
            parcel,
            flags
        )
        }
        parcel.writeString(description)
        parcel.writeInt(productVariants.size)
        for (v in productVariants) v.writeToParcel(parcel, flags)
        if (selectedVariant == null) parcel.writeInt(0) else {
            // selectedVariant is a var property, so Kotlin cannot smart-cast it after the null
            // check, and !! is used instead.
            parcel.writeInt(1); selectedVariant!!.writeToParcel(
            parcel,
            flags
        )
        }
        // Quantity is written last, so the constructor must also read it last.
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product = Product(parcel)
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
