/*
 * Converts the disease-products query's variant container, DiseaseProductsQuery.ProductVariants,
 * whose only key variants is an array of edges read and written by NodeAdapter. Unlike the other
 * edge lists, neither the list nor its elements are nullable here.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.DiseaseProductsQuery

object VariantListAdapter2 : Adapter<DiseaseProductsQuery.ProductVariants> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.ProductVariants {
    var _variants: List<DiseaseProductsQuery.VariantEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // There is no nullable() before list(), so the result type is List<VariantEdge> with
        // non-null elements.
        0 -> _variants = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent variants key triggers NullPointerException from !!. An empty array gives an empty
    // variants list.
    return DiseaseProductsQuery.ProductVariants(
      variants = _variants!!
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.ProductVariants) {
    writer.name("variants")
    NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.variants)
  }

  private val RESPONSE_KEYS: List<String> = listOf("variants")
}
