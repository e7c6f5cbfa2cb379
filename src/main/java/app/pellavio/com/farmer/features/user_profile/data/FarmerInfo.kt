/*
 * Holds a farmer's id, name, postal code, five administrative-area entities and an optional node
 * with a name, coordinates and a toll-free number, which Gson fills from the "toll_free" key.
 */
package app.pellavio.com.farmer.features.user_profile.data

import app.pellavio.com.farmer.rest.response.BaseEntity
import com.google.gson.annotations.SerializedName

class FarmerInfo {
	var id : Long = 0
	var name: String? = null
	var zip: String? = null
	private var image: String? = null

	var state: BaseEntity? = null
	var district: BaseEntity? = null
	var panchayat: BaseEntity? = null
	var village: BaseEntity? = null
	var block: BaseEntity? = null

	var node_info : NodeInfo ?= null

	inner class NodeInfo {
		var name: String ?= null
		var latitude : Double = 0.0
		var longitude : Double = 0.0

		@SerializedName("toll_free")
		var tollFree: String ?= null
	}
}
