/*
 * Describes one ordered product line, with its product, variant, quantity, price and timestamps,
 * filled by Gson and parcelled field by field. writeToParcel and createFromParcel walk all twelve
 * constructor fields in the same order. Adding, removing or reordering a field needs the same
 * change in both methods, or every later read is shifted onto the wrong value.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderDetails(

		@SerializedName("product")
		val product: Product? = null,

		@SerializedName("product_category_name")
		val productCategoryName: String? = null,

		@SerializedName("quantity")
		val quantity: Int? = null,

		@SerializedName("updated_at")
		val updatedAt: String? = null,

		@SerializedName("price")
		val price: String? = null,

		@SerializedName("product_variant")
		val productVariant: Int? = null,

		@SerializedName("product_brand_name")
		val productBrandName: String? = null,

		@SerializedName("created_at")
		val createdAt: String? = null,

		@SerializedName("id")
		val id: Int? = null,

		@SerializedName("product_name")
		val productName: String? = null,

		@SerializedName("variant_attributes")
		val variantAttributes: VariantAttributes? = null,

		@SerializedName("order")
		val order: Int? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		product?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel,flags)
		}?: run { parcel.writeInt(0)}
		// writeString accepts null and readString returns it, so string fields need no presence
		// flag.
		parcel.writeString(productCategoryName)
		// Parcel has no nullable int, so the flag tells null apart from a real value: a quantity
		// of 3 writes 1 then 3, while null writes only 0.
		quantity?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		}?: run { parcel.writeInt(0) }
		parcel.writeString(updatedAt)
		parcel.writeString(price)
		productVariant?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		}?: run { parcel.writeInt(0) }
		parcel.writeString(productBrandName)
		parcel.writeString(createdAt)
		id?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		}?: run { parcel.writeInt(0) }
		parcel.writeString(productName)
		// A nested Parcelable is written inline after its flag, so VariantAttributes must read
		// back exactly what its own writeToParcel writes, or order is read from the wrong
		// position.
		variantAttributes?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel,flags)
		}?: run { parcel.writeInt(0) }
		order?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		}?: run { parcel.writeInt(0) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		/**
		 * The flag checks in this reader pair with each let/run branch in writeToParcel, in the
		 * same sequence.
		 */
		@JvmField val CREATOR: Parcelable.Creator<OrderDetails> = object : Parcelable.Creator<OrderDetails> {
			override fun createFromParcel(source: Parcel): OrderDetails {
				// Nullable values are preceded by an int flag: 0 means null, anything else means the value follows
				return OrderDetails(
						if (source.readInt() == 0) null else Product.CREATOR.createFromParcel(source),
						source.readString(),
						if (source.readInt() == 0) null else source.readInt(),
						source.readString(),
						source.readString(),
						if (source.readInt() == 0) null else source.readInt(),
						source.readString(),
						source.readString(),
						if (source.readInt() == 0) null else source.readInt(),
						source.readString(),
						if (source.readInt() == 0) null else VariantAttributes.CREATOR.createFromParcel(source),
						if (source.readInt() == 0) null else source.readInt()
				)
			}

			override fun newArray(size: Int): Array<OrderDetails?> {
				return arrayOfNulls(size)
			}

		}
	}

}
