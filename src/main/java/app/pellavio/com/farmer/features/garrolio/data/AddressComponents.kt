/*
 * Holds one address component that Gson reads from JSON, mapping the long_name, short_name and
 * types keys onto private fields.
 */
package app.pellavio.com.farmer.features.garrolio.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class AddressComponents(
	@SerializedName("long_name")
	private var longName: String? = null,
	@SerializedName("short_name")
	private var shortName: String? = null,
	@SerializedName("types")
	private var types: ArrayList<String> = arrayListOf()
)
