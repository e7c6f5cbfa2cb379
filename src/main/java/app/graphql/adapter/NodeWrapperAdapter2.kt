/*
 * Converts one SingleProductQuery.AttributeEdge between JSON and objects. Its only field, node,
 * may be null and is delegated to NamedAttributeAdapter via obj() and nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.catalog.SingleProductQuery

object NodeWrapperAdapter2 : Adapter<SingleProductQuery.AttributeEdge> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.AttributeEdge {
        var node: SingleProductQuery.AttributeNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If node is JSON null or absent, the result has node = null rather than failing.
                0 -> node = NamedAttributeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SingleProductQuery.AttributeEdge(
            node = node
        )
    }

    /**
     * The node key is written even when it is null, as "node": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleProductQuery.AttributeEdge) {
        writer.name("node")
        NamedAttributeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
