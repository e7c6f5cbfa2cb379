/*
 * Converts SingleProductQuery.Edge, an object with one optional node, to and from JSON. The node
 * is handled by ProductAdapter3 inside obj() and nullable(), so a JSON null or an absent node key
 * gives an edge with a null node rather than an error.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.SingleProductQuery

object ProductNodeDataAdapter : Adapter<SingleProductQuery.Edge> {
    private val NODE_KEY = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.Edge {
        var node: SingleProductQuery.Node? = null
        while (true) {
            when (reader.selectName(NODE_KEY)) {
                0 -> node = ProductAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SingleProductQuery.Edge(
            node = node
        )
    }

    /**
     * Only the name and value are written here; the surrounding braces must come from the caller,
     * as an obj() wrapper provides.
     */
    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SingleProductQuery.Edge
    ) {
        writer.name("node")
        ProductAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
