/*
 * Maps the response object with its one nullable allProducts field to DiseaseProductsQuery.Data2.
 * The field's contents go to EdgeListAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.DiseaseProductsQuery

object AllProductsAdapter : Adapter<DiseaseProductsQuery.Data2> {
  private val RESPONSE_NAMES = listOf("allProducts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiseaseProductsQuery.Data2 {
    // Stays null unless the allProducts key is read. If the key appears more than once, each later
    // value overwrites the earlier one, so the last one read is kept.
    var allProducts: DiseaseProductsQuery.AllProducts? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> allProducts =
            EdgeListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return DiseaseProductsQuery.Data2(
        allProducts = allProducts
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiseaseProductsQuery.Data2
  ) {
    // A null allProducts is written as an explicit JSON null, not left out. So a response that
    // lacked the key comes back with the key present.
    writer.name("allProducts")
    EdgeListAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.allProducts)
  }
}
