/*
 * Converts an AllProductsQuery.VariantNode with four required fields: id, active, inventorySet and
 * attributeValue. Reading stores each field in a local as selectName matches its key, in whatever
 * order the JSON gives them, and builds the node once the loop ends. Nested objects go to
 * CropEdgesAdapter and EdgesAdapter2, each wrapped by obj(). Writing emits the four keys in list
 * order using the same adapters.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

import app.catalog.AllProductsQuery

object CropInventoryItemAdapter : Adapter<AllProductsQuery.VariantNode> {
    /**
     * The index of each name here is the branch number in fromJson's when, so adding or reordering
     * keys means renumbering those branches.
     */
    private val INVENTORY_ITEM_KEYS = listOf(
        "id",
        "active",
        "inventorySet",
        "attributeValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.VariantNode {
        var id: String? = null
        var active: Boolean? = null
        var inventorySet: AllProductsQuery.InventorySet? = null
        var attributeValue: AllProductsQuery.AttributeValue2? = null
        while (true) {
            when (reader.selectName(INVENTORY_ITEM_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> inventorySet = CropEdgesAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> attributeValue = EdgesAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any of the four keys absent from the JSON leaves its local null, and the !! here then
        // throws NullPointerException, so a partial node is never built.
        return AllProductsQuery.VariantNode(
            id = id!!,
            active = active!!,
            inventorySet = inventorySet!!,
            attributeValue = attributeValue!!
        )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AllProductsQuery.VariantNode
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("inventorySet")
        CropEdgesAdapter.obj().toJson(writer,
            customScalarAdapters,
            value.inventorySet
        )
        writer.name("attributeValue")
        EdgesAdapter2.obj().toJson(writer,
            customScalarAdapters,
            value.attributeValue
        )
    }
}
