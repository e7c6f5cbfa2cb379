/*
 * Converts AllProductsQuery.InventoryEdge, an object holding one optional node, to and from JSON.
 * The node is read and written by CropPriceAdapter inside obj() and nullable(), so a JSON null or
 * a missing node key leaves node null without error. This is the element adapter that
 * CropEdgesAdapter applies to each entry of its edges array.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllProductsQuery

object CropNodeDataAdapter : Adapter<AllProductsQuery.InventoryEdge> {
    private val NODE_KEY = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.InventoryEdge {
        var node: AllProductsQuery.InventoryNode? = null
        while (true) {
            when (reader.selectName(NODE_KEY)) {
                0 -> node = CropPriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AllProductsQuery.InventoryEdge(
            node = node
        )
    }

    /**
     * Only the name and value are written here; the enclosing braces come from the obj() wrapper
     * that CropEdgesAdapter puts around this adapter.
     */
    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AllProductsQuery.InventoryEdge
    ) {
        writer.name("node")
        CropPriceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
