/*
 * Decodes the product edges of DiseaseProductsQuery into AllProducts and passes each element to
 * ProductEdgeAdapter through obj().list(). No nullable() sits between obj() and list() here,
 * unlike the nullable-element lists in other adapters, so every array entry is read as an object.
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

object EdgeListAdapter : Adapter<DiseaseProductsQuery.AllProducts> {
  private val RESPONSE_NAMES = listOf("edges")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.AllProducts {
    var edges: List<DiseaseProductsQuery.ProductEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = ProductEdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent edges key makes !! throw, while an empty array gives an empty list.
    return DiseaseProductsQuery.AllProducts(
      edges = edges!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiseaseProductsQuery.AllProducts
  ) {
    writer.name("edges")
    ProductEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
  }
}
