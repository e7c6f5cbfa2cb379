/*
 * Reads and writes BrandsQuery.BrandsData, whose single nullable allProductBrands object goes to
 * BrandConnectionAdapter. That adapter passes each edge to BrandEdgeAdapter, and from there each
 * brand goes to BrandAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.BrandsQuery

object AllProductBrandsAdapter : Adapter<BrandsQuery.BrandsData> {
  private val RESPONSE_NAMES = listOf("allProductBrands")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandsQuery.BrandsData {
    var allProductBrands: BrandsQuery.BrandsAllProductBrands? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() sits outside obj(), so a JSON null is returned as null before any object is
        // opened. A present object is read field by field by BrandConnectionAdapter.
        0 -> allProductBrands =
            BrandConnectionAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    return BrandsQuery.BrandsData(
        allProductBrands = allProductBrands
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandsQuery.BrandsData
  ) {
    // The key written here must match the entry in RESPONSE_NAMES, because fromJson recognises
    // only the names listed there.
    writer.name("allProductBrands")
    BrandConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.allProductBrands)
  }
}
