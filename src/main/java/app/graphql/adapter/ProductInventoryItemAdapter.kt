/*
 * Converts SingleProductQuery.VariantNode, whose four fields id, active, inventorySet and
 * attributeValue are all required. Reading loops over the object's keys, storing each value in a
 * local by the index selectName returns, and builds the node only after the loop. inventorySet
 * goes through ProductInventoryEdgesAdapter and attributeValue through EdgeListAdapter3, both
 * wrapped by obj() so that each reads inside its own braces. Writing emits the four keys in list
 * order through the same adapters.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

import app.catalog.SingleProductQuery

object ProductInventoryItemAdapter : Adapter<SingleProductQuery.VariantNode> {
    /**
     * List positions 0 to 3 are the branch numbers in fromJson's when, so those branches must be
     * renumbered if the list changes.
     */
    private val INVENTORY_ITEM_KEYS = listOf(
        "id",
        "active",
        "inventorySet",
        "attributeValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.VariantNode {
        var id: String? = null
        var active: Boolean? = null
        var inventorySet: SingleProductQuery.InventorySet? = null
        var attributeValue: SingleProductQuery.AttributeValue2? = null
        while (true) {
            when (reader.selectName(INVENTORY_ITEM_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> inventorySet = ProductInventoryEdgesAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> attributeValue = EdgeListAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws NullPointerException when its key never appeared; for example, a node
        // with no active key fails at active!! even if the other three fields were read.
        return SingleProductQuery.VariantNode(
            id = id!!,
            active = active!!,
            inventorySet = inventorySet!!,
            attributeValue = attributeValue!!
        )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SingleProductQuery.VariantNode
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("inventorySet")
        ProductInventoryEdgesAdapter.obj().toJson(writer,
            customScalarAdapters,
            value.inventorySet
        )
        writer.name("attributeValue")
        EdgeListAdapter3.obj().toJson(writer,
            customScalarAdapters,
            value.attributeValue
        )
    }
}
