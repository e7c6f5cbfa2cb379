/*
 * Converts SingleProductQuery.InventorySet, an object with a required edges array, to and from
 * JSON. Each entry passes through NodeDataAdapter2 inside obj() and nullable(), so the list may
 * hold null entries but the list itself may not be null. This is the inventorySet adapter that
 * ProductInventoryItemAdapter uses.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.SingleProductQuery

object ProductInventoryEdgesAdapter : Adapter<SingleProductQuery.InventorySet> {
    private val EDGES_KEY = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.InventorySet {
        var edges: List<SingleProductQuery.InventoryEdge?>? = null
        while (true) {
            when (reader.selectName(EDGES_KEY)) {
                0 -> edges = NodeDataAdapter2.obj().nullable().list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Without an edges key, the local stays null and edges!! throws NullPointerException.
        return SingleProductQuery.InventorySet(
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SingleProductQuery.InventorySet
    ) {
        writer.name("edges")
        NodeDataAdapter2.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
