package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to zero when constructed without arguments.
 */
data class CartProductLatestPrice(
	val price: Float = 0f,
	val discount: Float = 0f,
	@c_2("vendor")
	val vendorId: Long = 0,
	@c_2("product_variant")
	val variantId: Long = 0
)
