/*
 * Decodes the variants container of SingleProductQuery into ProductVariants, a required list whose
 * elements are read by ItemNodeAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.SingleProductQuery

object VariantListAdapter : Adapter<SingleProductQuery.ProductVariants> {
  private val RESPONSE_NAMES = listOf("variants")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleProductQuery.ProductVariants {
    var variants: List<SingleProductQuery.Variant2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter chain reads from the inside out: obj() opens each element object, nullable()
        // allows a null element, and list() walks the array. So [null, {"node": null}] gives a
        // null entry followed by a Variant2 with a null node.
        0 -> variants = ItemNodeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing variants key throws NullPointerException from !!.
    return SingleProductQuery.ProductVariants(
      variants = variants!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SingleProductQuery.ProductVariants
  ) {
    writer.name("variants")
    ItemNodeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.variants)
  }
}
