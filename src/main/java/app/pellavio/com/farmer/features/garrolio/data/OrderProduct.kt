package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName as c_2

data class OrderProduct(
    var id: Long,
    @c_2("created_at") var createdAt: String,
    @c_2("updated_at") var updatedAt: String,
    @c_2("product_image") var productImage: String?,
    @c_2("product_name") var productName: String,
    @c_2("product_brand_name") var brand: String?,
    @c_2("product_category_name") var category: String?,
    var price: String,
    var discount: String,
    var quantity: String,
    var order: Long,
    @c_2("product_variant") var productVariant: Long?,
    var product: ProductInfo?,
    @c_2("variant_attributes") var variantAttributes: VariantAttributes?
) {
    // Falls back to the first variant attribute value when the product has no name
    fun getDisplayName(): String {
        return if (productName.isNotEmpty()) {
            productName
        } else {
            // Returns an empty string, never null, when there are no variant attributes or no
            // attribute values.
            variantAttributes?.attributeValues?.firstOrNull()?.name ?: ""
        }
    }
}
