/*
 * Models a scanned product as it arrives over JSON (its variant, the dehaatCenter record, group
 * insurance entries and QR codes) and flattens the whole tree into one Parcel.
 * ScannedProduct.writeToParcel writes the variant, then dehaatCenter, then a counted list of group
 * products, then the QR strings. Each nested type (ProductVariant, Product, Brand) writes its own
 * fields in turn, so reading back is a single pass in the same order. Every reader must consume
 * exactly the bytes its writer produced, because the next field starts where it stops. Adding or
 * reordering a field therefore means changing the writer and the creator together.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import app.pellavio.com.farmer.features.order.data.MelvaLio

import com.google.gson.annotations.SerializedName

data class ScannedProduct(
    @SerializedName("product_variant")
    val productVariant: ProductVariant,
    @SerializedName("dehaat_center")
    val dehaatCenter: MelvaLio,
    @SerializedName("group_insurance_product")
    val groupInsuranceProduct: ArrayList<GroupInsuranceProduct>,
    @SerializedName("qr_codes")
    val qrCodes: ArrayList<String>
) : Parcelable {



    /**
     * Variant with its attribute list and product; its parcel form is id, attribute count, each
     * attribute, then the product.
     */
    data class ProductVariant(
        val id: String,
        @SerializedName("attribute_value")
        val attributeValue: List<AttributeValueItem>,
        val product: Product
    ) : Parcelable {



        override fun describeContents() = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) = with(parcel) {
            writeString(id)
            // The count goes first so the creator knows how many AttributeValueItem entries to
            // read; with three attributes it writes 3 followed by the three items.
            writeInt(attributeValue.size)
            attributeValue.forEach {
                it.writeToParcel(this, flags)
            }
            product.writeToParcel(this, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductVariant> {
                override fun createFromParcel(parcel: Parcel): ProductVariant {
                    return with(parcel) {
                        ProductVariant(
                            id = readString()!!,
                            attributeValue = readInt().let { count ->
                                ArrayList<AttributeValueItem>(count).apply {
                                    repeat(count) {
                                        add(AttributeValueItem.CREATOR.createFromParcel(this@with))
                                    }
                                }
                            },
                            product = Product.CREATOR.createFromParcel(this@with)
                        )
                    }
                }

                override fun newArray(size: Int): Array<ProductVariant?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    data class Product(
        val id: String,
        val name: String,
        @SerializedName("image_url")
        val imageUrl: String?,
        val brand: Brand?,
        val description: String?
    ) : Parcelable {



        override fun describeContents() = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) = with(parcel) {
            writeString(id)
            writeString(name)
            writeString(imageUrl)
            // Brand is optional: 0 marks null, otherwise 1 and then the brand's own three fields,
            // which the creator below mirrors.
            if (brand == null) {
                writeInt(0)
            } else {
                writeInt(1)
                brand.writeToParcel(parcel, flags)
            }
            writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Product> {
                override fun createFromParcel(parcel: Parcel): Product {
                    return with(parcel) {
                        Product(
                            id = readString()!!,
                            name = readString()!!,
                            imageUrl = readString(),
                            brand = if (readInt() == 0) null else Brand.CREATOR.createFromParcel(this),
                            description = readString()
                        )
                    }
                }

                override fun newArray(size: Int): Array<Product?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * Parceled as id, odooId, name; odooId is a non-null Int, so it needs no presence flag.
     */
    data class Brand(
        val id: String,
        val odooId: Int,
        val name: String
    ) : Parcelable {



        override fun describeContents() = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) = with(parcel) {
            writeString(id)
            writeInt(odooId)
            writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Brand> {
                override fun createFromParcel(parcel: Parcel): Brand {
                    return with(parcel) {
                        Brand(
                            id = readString()!!,
                            odooId = readInt(),
                            name = readString()!!
                        )
                    }
                }

                override fun newArray(size: Int): Array<Brand?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }



    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: android.os.Parcel,
        flags: Int
    ) = with(parcel) {
        productVariant.writeToParcel(this, flags)
        // MelvaLio.CREATOR must read back exactly what this writes, because the group count is
        // read right after it.
        dehaatCenter.writeToParcel(parcel, flags)
        // The size is written before the entries so the creator can loop that many times; an empty
        // list writes just 0.
        writeInt(groupInsuranceProduct.size)
        groupInsuranceProduct.forEach {
            it.writeToParcel(parcel, flags)
        }
        // writeStringList stores the size and then each string, and createStringArrayList reads
        // them back into a new ArrayList.
        parcel.writeStringList(qrCodes)
    }

    class Creator: Parcelable.Creator<ScannedProduct> {
        override fun createFromParcel(parcel: android.os.Parcel): ScannedProduct {
            return with(parcel) {
                ScannedProduct(
                    productVariant = ProductVariant.CREATOR.createFromParcel(this),
                    dehaatCenter = parcelableCreator<MelvaLio>().createFromParcel(this),
                    groupInsuranceProduct = readInt().let { count ->
                        ArrayList<GroupInsuranceProduct>(count).apply {
                            repeat(count) {
                                add(GroupInsuranceProduct.CREATOR.createFromParcel(this@with))
                            }
                        }
                    },
                    qrCodes = this.createStringArrayList()!!
                )
            }
        }

        override fun newArray(size: Int): Array<ScannedProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScannedProduct> = ScannedProduct.Creator()
    }

}
