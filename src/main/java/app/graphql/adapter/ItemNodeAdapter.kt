/*
 * Decodes one entry of the variants list in SingleProductQuery: a wrapper whose only field, node,
 * is a nullable object read by ProductInventoryItemAdapter. VariantListAdapter applies it to each
 * non-null element of that list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.SingleProductQuery

object ItemNodeAdapter : Adapter<SingleProductQuery.Variant2> {
  private val RESPONSE_NAMES = listOf("node")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.Variant2 {
    var node: SingleProductQuery.VariantNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent node key both leave node null, so Variant2 is built either
        // way.
        0 -> node = ProductInventoryItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SingleProductQuery.Variant2(
      node = node
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SingleProductQuery.Variant2
  ) {
    writer.name("node")
    ProductInventoryItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
