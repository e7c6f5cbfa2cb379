/*
 * Converts one product edge of DiseaseProductsQuery, an object with a nullable node, to and from
 * ProductEdge. The node is handed to ProductAdapter2.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.DiseaseProductsQuery

object ProductEdgeAdapter : Adapter<DiseaseProductsQuery.ProductEdge> {
  private val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiseaseProductsQuery.ProductEdge {
    // Stays null when the node key is missing and also when it is explicitly null. Both cases give
    // the same ProductEdge, so they cannot be told apart afterwards.
    var node: DiseaseProductsQuery.ProductNode? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node =
            ProductAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return DiseaseProductsQuery.ProductEdge(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiseaseProductsQuery.ProductEdge
  ) {
    // toJson always writes the node key, as null for a null node. So an input that had no node key
    // comes back out with "node": null.
    writer.name("node")
    ProductAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.node)
  }
}
