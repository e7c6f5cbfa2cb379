/*
 * Wraps one product edge of AllProductsQuery, whose single node field is a nullable object decoded
 * by ProductSummaryAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllProductsQuery

object ConnectionNodeAdapter : Adapter<AllProductsQuery.Product2> {
  private val RESPONSE_NAMES = listOf("node")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.Product2 {
    var node: AllProductsQuery.ProductNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null node come through as null. A missing node key also leaves
        // node null, so both cases give the same Product2.
        0 -> node = ProductSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AllProductsQuery.Product2(
      node = node
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllProductsQuery.Product2
  ) {
    // toJson always writes the node key and emits JSON null when value.node is null.
    writer.name("node")
    ProductSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
