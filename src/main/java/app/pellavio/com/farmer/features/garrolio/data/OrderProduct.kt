/*
 * Models one product line of an order as Gson maps it from JSON. Price, discount and quantity are
 * kept as strings, and nested product and variant data are optional. getDisplayName picks the
 * label shown for the line.
 */
package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

data class OrderProduct(
    var id: Long,
    @SerializedName("created_at") var createdAt: String,
    @SerializedName("updated_at") var updatedAt: String,
    @SerializedName("product_image") var productImage: String?,
    @SerializedName("product_name") var productName: String,
    @SerializedName("product_brand_name") var brand: String?,
    @SerializedName("product_category_name") var category: String?,
    var price: String,
    var discount: String,
    var quantity: String,
    var order: Long,
    @SerializedName("product_variant") var productVariant: Long?,
    var product: ProductInfo?,
    @SerializedName("variant_attributes") var variantAttributes: VariantAttributes?
) {
    // Falls back to the first variant attribute value when the product has no name
    fun getDisplayName(): String {
        // Only an empty name triggers the fallback. If the variant attributes or their value list
        // are null, or the list is empty, the result is an empty string.
        return if (productName.isNotEmpty()) {
            productName
        } else {
            variantAttributes?.attributeValues?.firstOrNull()?.name ?: ""
        }
    }
}
