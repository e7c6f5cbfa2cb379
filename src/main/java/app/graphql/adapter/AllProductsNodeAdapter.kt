/*
 * Reads and writes one inventory edge of DiseaseProductsQuery, an object whose only field, node,
 * may be null and is parsed by OfferAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.DiseaseProductsQuery

object AllProductsNodeAdapter : Adapter<DiseaseProductsQuery.InventoryEdge> {
  private val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiseaseProductsQuery.InventoryEdge {
    var node: DiseaseProductsQuery.InventoryNode? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // None of these adapters calls beginObject in fromJson. It is obj() that opens and closes
        // the node object around OfferAdapter's reading, and nullable() in front of it accepts a
        // JSON null in place of that object.
        0 -> node =
            OfferAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return DiseaseProductsQuery.InventoryEdge(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiseaseProductsQuery.InventoryEdge
  ) {
    // toJson writes no braces of its own. The obj() wrapper used by whoever serializes this edge
    // has to supply them.
    writer.name("node")
    OfferAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.node)
  }
}
