/*
 * Handles one attribute edge in NearbyProductsQuery, whose only field, node, is an optional object
 * decoded by NameAttributeAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.NearbyProductsQuery

object EdgeNodeAdapter : Adapter<NearbyProductsQuery.AttributeEdge> {
  private val RESPONSE_NAMES = listOf("node")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyProductsQuery.AttributeEdge {
    var node: NearbyProductsQuery.AttributeNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Whether node is JSON null or missing, it ends up null and AttributeEdge is still built.
        // No field here is required.
        0 -> node = NameAttributeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NearbyProductsQuery.AttributeEdge(
      node = node
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NearbyProductsQuery.AttributeEdge
  ) {
    // The key is always written, so a missing node becomes an explicit null in the output.
    writer.name("node")
    NameAttributeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
