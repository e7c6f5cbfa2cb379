/*
 * Describes a product with its brand, timestamps, odooId, text fields, an active flag and three
 * string lists, with JSON keys named by Gson annotations, and is sent between Android components
 * as a Parcelable. The three lists have no defaults, so every construction must supply them.
 * writeToParcel and the Parcel constructor keep one field order, nesting the Brand's own parcel
 * form after its presence flag.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.garrolio.data.Brand
import com.google.gson.annotations.SerializedName

data class Product(
    val id: Int? = null,
    val brand: Brand? = null,
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
    @field:SerializedName("odoo_id")
    val odooId: Int? = null,
    val name: String? = null,
    val description: String? =null,
    @field:SerializedName("image_url")
    val imageUrl: String? = null,
    val active: Boolean? = null,
    val category: String? = null,
    val crop: ArrayList<String>,
    @field:SerializedName("community_post")
    val communityPost: ArrayList<String>,
    val categories: ArrayList<String>
) : Parcelable {
    /**
     * Each read consumes the next value in writeToParcel's order, so adding or moving a field
     * needs the same change in both; the Brand is parsed in place by its CREATOR, between the id
     * and createdAt.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Brand writes its own fields right after flag 1, and Brand.CREATOR reads them
            // back at the same spot.
            brand.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        if (odooId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(odooId)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(category)
        // The three lists are non-null fields, so writeStringList always writes a real list and
        // the constructor's !! on each read holds.
        parcel.writeStringList(crop)
        parcel.writeStringList(communityPost)
        parcel.writeStringList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
