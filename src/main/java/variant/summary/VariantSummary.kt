/*
 * Gives two display strings from an optional variant: the first attribute's name and the first
 * inventory's price as text. A null variant, or an empty or null list, yields an empty string.
 */
package variant.summary

import app.pellavio.com.farmer.features.garrolio.data.AttributeValue
import app.pellavio.com.farmer.features.garrolio.data.Inventory
import app.pellavio.com.farmer.features.garrolio.data.Variant

class VariantSummary(variant: Variant?) {
    private val attrs: List<AttributeValue>? = variant?.attributes
    private val inventories: List<Inventory>? = variant?.inventories

    val attributeName: String? get() {
        if (attrs.isNullOrEmpty()) {
            return ""
        }
        return attrs[0].name
    }

    val inventoryName: String? get() {
        if (inventories.isNullOrEmpty()) {
            return ""
        }
        return "${inventories[0]?.price}"
    }
}
