/*
 * Reads and writes one AllProductsQuery.AttributeValueEdge. Its nullable node is passed to
 * AttributedNameAdapter through the obj() and nullable() wrappers.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.AllProductsQuery

object NodeResultAdapter : Adapter<AllProductsQuery.AttributeValueEdge> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.AttributeValueEdge {
        var node: AllProductsQuery.AttributeValueNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() catches JSON null before AttributedNameAdapter runs. When the node
                // key is missing, node stays null as well.
                0 -> node = AttributedNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AllProductsQuery.AttributeValueEdge(
            node = node
        )
    }

    /**
     * The node key is always emitted, with a null value when value.node is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.AttributeValueEdge) {
        writer.name("node")
        AttributedNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
