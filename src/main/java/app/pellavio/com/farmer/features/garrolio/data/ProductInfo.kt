/*
 * A Gson-mapped record that pairs id and odooId with a required image URL.
 */
package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

data class ProductInfo(
    private var id: Long = 0L,
    @SerializedName("odoo_id")
    private var odooId: Long = 0L,
    @SerializedName("image_url")
    var imageUrl: String,
)
