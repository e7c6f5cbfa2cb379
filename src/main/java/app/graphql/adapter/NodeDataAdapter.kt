/*
 * Reads and writes AllProductsQuery.VariantEdge, a wrapper holding one optional node that
 * CropInventoryItemAdapter parses as a nested object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllProductsQuery

object NodeDataAdapter : Adapter<AllProductsQuery.VariantEdge> {
  private val RESPONSE_NAMES = listOf("node")

  /**
   * node is the only field and is nullable, so the edge is returned even when node is JSON null or
   * absent; this method has no !! check.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.VariantEdge { 
    var node: AllProductsQuery.VariantNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = CropInventoryItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
        else ->         return AllProductsQuery.VariantEdge(
          node = node)  
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductsQuery.VariantEdge) { 
    writer.name("node")
    CropInventoryItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node) 
  }
}
