/*
 * Gson model of a product's latest price and discount with vendor and variant ids; every field
 * defaults to zero.
 */
package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

data class CartProductLatestPrice(
	val price: Float = 0f,
	val discount: Float = 0f,
	@SerializedName("vendor")
	val vendorId: Long = 0,
	@SerializedName("product_variant")
	val variantId: Long = 0
)
