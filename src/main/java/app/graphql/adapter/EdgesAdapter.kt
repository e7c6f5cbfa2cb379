/*
 * Reads and writes DiseaseProductsQuery.AttributeValue2, whose single field, edges, is a JSON
 * array of AttributeEdge objects, each one handed to ProductNodeAdapter through obj().list().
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

object EdgesAdapter : Adapter<DiseaseProductsQuery.AttributeValue2> {
  private val RESPONSE_NAMES = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.AttributeValue2 { 
    var edges: List<DiseaseProductsQuery.AttributeEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike most nested fields in these adapters, the list has no nullable() step. An absent
        // edges key leaves the local null, so the !! below throws NullPointerException, while an
        // empty array gives an empty list.
        0 -> edges = ProductNodeAdapter.obj().list().fromJson(reader, customScalarAdapters) 
        else ->         return DiseaseProductsQuery.AttributeValue2(
          edges = edges!!)  
      }
    }
  }

  /**
   * The list is written element by element through the same obj().list() chain used for reading.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.AttributeValue2) { 
    writer.name("edges")
    ProductNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges) 
  }
}
