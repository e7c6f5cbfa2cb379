/*
 * Handles one SingleProductQuery.InventoryEdge in JSON. The edge's nullable node field is
 * delegated to ProductPriceAdapter inside obj() and nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.SingleProductQuery

object NodeDataAdapter2 : Adapter<SingleProductQuery.InventoryEdge> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.InventoryEdge {
        var node: SingleProductQuery.InventoryNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null, or a missing node key, leaves node null. ProductPriceAdapter is
                // only called for an actual object.
                0 -> node = ProductPriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SingleProductQuery.InventoryEdge(
            node = node
        )
    }

    /**
     * A null node is written as "node": null, so the key is always present on output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.InventoryEdge) {
        writer.name("node")
        ProductPriceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
