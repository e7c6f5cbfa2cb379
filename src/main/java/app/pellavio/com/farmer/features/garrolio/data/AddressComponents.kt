package app.pellavio.com.farmer.features.garrolio.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * types is never null; it starts as an empty list when not supplied.
 */
data class AddressComponents(
	@c_2("long_name")
	private var longName: String? = null,
	@c_2("short_name")
	private var shortName: String? = null,
	@c_2("types")
	private var types: ArrayList<String> = arrayListOf()
)
