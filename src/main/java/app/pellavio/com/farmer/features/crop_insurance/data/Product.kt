/*
 * Describes a catalog product mapped by Gson, including a nested Data object and a Brand from the
 * garrolio package, and makes it Parcelable. writeToParcel and CREATOR.createFromParcel mirror
 * each other field by field, since the Parcel is read back purely by position. Nullable non-String
 * values are written as a 0/1 presence flag followed by the value. The nullable Boolean is stored
 * as an int, and lists are stored as a flag, then a count, then their elements, with a per-element
 * null flag only for categories.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import app.pellavio.com.farmer.features.garrolio.data.Brand

import com.google.gson.annotations.SerializedName

data class Product(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("image_url")
	val imageUrl: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("active")
	val active: Boolean? = null,

	@field:SerializedName("external_id")
	val externalId: String? = null,

	@field:SerializedName("odoo_id")
	val odooId: Int? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("l10n_in_hsn_code")
	val l10nInHsnCode: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("categories")
	val categories: List<Int?>? = null,

	@field:SerializedName("category")
	val category: Int? = null,

	@field:SerializedName("brand")
	val brand: Brand? = null,

	@field:SerializedName("crop")
	val crop: List<Int>? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Product> {
			// Each constructor argument consumes exactly the ints or strings that writeToParcel
			// produced for that field, in the same order, so adding or reordering a field means
			// changing both sides together.
			override fun createFromParcel(parcel: Parcel) = Product(
				if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else arrayListOf<Int?>().apply {
					// Each category entry carries its own null flag: categories [3, null] are
					// written as 1, 2, 1, 3, 0 and rebuilt here as [3, null].
					repeat(parcel.readInt()) {
						add(if (parcel.readInt() == 0) null else parcel.readInt())
					}
				},
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
					// Crop entries are non-null Ints, so no per-element flag is read: [4, 7]
					// arrives as 1, 2, 4, 7.
					repeat(parcel.readInt()) {
						add(parcel.readInt())
					}
				}
			)

			override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		if (data == null) out.writeInt(0) else {
			out.writeInt(1)
			data.writeToParcel(out, flags)
		}
		out.writeString(imageUrl)
		out.writeString(createdAt)
		out.writeString(description)
		// active = false is written as 1, 0 and read back as false because the reader treats any
		// nonzero int as true, while null becomes a single 0.
		if (active == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(if (active) 1 else 0)
		}
		out.writeString(externalId)
		if (odooId == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(odooId)
		}
		out.writeString(updatedAt)
		out.writeString(name)
		out.writeString(l10nInHsnCode)
		if (id == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(id)
		}
		// An empty list is written as 1, 0 and read back as an empty list, so it stays distinct
		// from a null list.
		if (categories == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(categories.size)
			categories.forEach { value ->
				if (value == null) out.writeInt(0) else {
					out.writeInt(1)
					out.writeInt(value)
				}
			}
		}
		if (category == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(category)
		}
		if (brand == null) out.writeInt(0) else {
			out.writeInt(1)
			brand.writeToParcel(out, flags)
		}
		if (crop == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(crop.size)
			crop.forEach { value -> out.writeInt(value) }
		}
	}
}
