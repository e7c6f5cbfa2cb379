/*
 * Reads and writes the variants container of AllProductsQuery and passes each array element to
 * NodeDataAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllProductsQuery

object VariantsListAdapter : Adapter<AllProductsQuery.ProductVariants> {
  private val RESPONSE_NAMES = listOf("variants")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.ProductVariants {
    var variants: List<AllProductsQuery.VariantEdge?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list must be present, while nullable() lets any element be null: for example,
        // [{...}, null] keeps null at index 1.
        0 -> variants = NodeDataAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AllProductsQuery.ProductVariants(
      variants = variants!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllProductsQuery.ProductVariants
  ) {
    writer.name("variants")
    // toJson always emits the variants key with the whole array and writes null elements as JSON
    // null.
    NodeDataAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.variants)
  }
}
