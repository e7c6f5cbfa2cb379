/*
 * Converts CropsQuery.Edge, whose only field is an optional node, to and from JSON. The node goes
 * through ProductNameAdapter inside obj() and nullable(), so a JSON null or an absent node key
 * yields null. This adapter is in turn the element adapter that AllProductCropsEdgesAdapter uses
 * for its edges list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.CropsQuery

object ProductEdgeNodeAdapter : Adapter<CropsQuery.Edge> {
    private val NODE_KEY = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CropsQuery.Edge {
        var node: CropsQuery.Node1? = null
        while (true) {
            when (reader.selectName(NODE_KEY)) {
                0 -> node =
                    ProductNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here because Edge accepts a null node, so this method builds an edge even
        // from an empty object.
        return CropsQuery.Edge(
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CropsQuery.Edge) {
        writer.name("node")
        ProductNameAdapter.obj().nullable().toJson(writer,
            customScalarAdapters,
            value.node
        )
    }
}
