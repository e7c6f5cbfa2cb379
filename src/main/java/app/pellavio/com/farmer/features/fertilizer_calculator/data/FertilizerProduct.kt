/*
 * Describes one fertilizer product: its maker, unit, name and amount, with Gson mapping snake_case
 * keys for price and type.
 */
package app.pellavio.com.farmer.features.fertilizer_calculator.data

import com.google.gson.annotations.SerializedName

data class FertilizerProduct(
    private var id: Long = 0,
    var company: FertilizerCompany? = null,
    private var image: String? = null,
    var unit: String? = null,
    @SerializedName("price_per_unit")
    private val pricePerUnit: String? = null,
    @SerializedName("product_type")
    private val productType: String? = null,
    var name: String? = null,
    private var alias: String? = null,
    private var description: String? = null,
    var amount: Float? = 0.0F
)
