/*
 * Links a list of AttributeValueItem entries to a garrolio Product under a numeric id, filled by
 * Gson reflection since attributeValue and id are private and product has a private setter.
 * Because it is not a data class, equality, hashing and the string form are written by hand over
 * those same three fields.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class ProductPolicy {
	@SerializedName("attribute_value")
	private var attributeValue: ArrayList<AttributeValueItem>? = null

	private var id: Long = 0

	var product: app.pellavio.com.farmer.features.garrolio.data.Product? = null
		private set

	/**
	 * The lists are compared element by element through ArrayList equality, and product is
	 * compared through its own equals, with two nulls counting as equal.
	 */
	override fun equals(others: Any?): Boolean {
		if (this === others) return true
		if (others !is ProductPolicy) return false
		if (this.id != others.id) return false
		if (this.attributeValue != others.attributeValue) return false
		if (this.product != others.product) return false
		return true
	}

	/**
	 * Treats a null attributeValue or product as hash 0, matching the null-safe comparison in equals.
	 */
	override fun hashCode(): Int {
		var result = this.id.hashCode()
		result = 31 * result + (this.attributeValue?.hashCode() ?: 0)
		result = 31 * result + (this.product?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		val id: Long = this.id
		val attributeValue: ArrayList<AttributeValueItem>? = this.attributeValue
		val product: app.pellavio.com.farmer.features.garrolio.data.Product? = this.product
		return "ProductPolicy(id=$id, attributeValue=$attributeValue, product=$product)"
	}
}
