/*
 * Converts the disease-products query's variant edge, DiseaseProductsQuery.VariantEdge, whose only
 * key node holds a variant object read and written by VariantAdapter. Because node passes through
 * nullable() and is never forced with !!, this adapter has no required field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.DiseaseProductsQuery

object NodeAdapter : Adapter<DiseaseProductsQuery.VariantEdge> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiseaseProductsQuery.VariantEdge {
    var _node: DiseaseProductsQuery.VariantNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // A JSON null node becomes Kotlin null through nullable(), and obj() opens and closes the
        // variant's own object.
        0 -> _node = VariantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An edge object with no node key at all, such as {}, still produces VariantEdge(node = null)
    // rather than throwing.
    return DiseaseProductsQuery.VariantEdge(
      node = _node
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiseaseProductsQuery.VariantEdge) {
    writer.name("node")
    VariantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
  }

  private val RESPONSE_KEYS: List<String> = listOf("node")
}
