/*
 * Reads and writes DiseaseProductsQuery.AttributeEdge, an object whose only field is a nullable
 * node. That node is handed to NameAttributeAdapter2.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.DiseaseProductsQuery

object ProductNodeAdapter : Adapter<DiseaseProductsQuery.AttributeEdge> {
  private val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiseaseProductsQuery.AttributeEdge {
    var node: DiseaseProductsQuery.AttributeNode? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested object is read inside obj(), which opens and closes its braces, and
        // nullable() returns null for a JSON null before that happens.
        0 -> node =
            NameAttributeAdapter2.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // A key other than node ends the loop, as the else branch does, so node stays null and the
    // edge is still built.
    return DiseaseProductsQuery.AttributeEdge(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiseaseProductsQuery.AttributeEdge
  ) {
    // Serialization uses the same adapter chain as reading, so both directions agree on the
    // nullability of node.
    writer.name("node")
    NameAttributeAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.node)
  }
}
