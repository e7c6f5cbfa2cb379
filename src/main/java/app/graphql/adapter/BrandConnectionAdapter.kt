/*
 * Handles the allProductBrands connection object: a pageInfo object read by PageInfoAdapter3, and
 * a list of brand edges, each read by BrandEdgeAdapter. Both are asserted non-null after the loop,
 * so the connection is built only when the response carries both keys.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.BrandsQuery

object BrandConnectionAdapter : Adapter<BrandsQuery.BrandsAllProductBrands> {
  private val RESPONSE_NAMES = listOf("pageInfo", "brands")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandsQuery.BrandsAllProductBrands {
    var pageInfo: BrandsQuery.BrandsPageInfo? = null
    var brands: List<BrandsQuery.BrandsBrand>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // pageInfo has no nullable() wrapper, so it is opened directly as an object rather than
        // first checked for JSON null.
        0 -> pageInfo = PageInfoAdapter3.obj().fromJson(reader, customScalarAdapters)
        // obj().list() reads a JSON array whose elements are each a brand-edge object, and neither
        // the array nor its elements is wrapped in nullable(). An empty array gives an empty list,
        // which passes the !! check below.
        1 -> brands =
            BrandEdgeAdapter.obj().list().fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // Example: a response with brands but no pageInfo key leaves pageInfo null, so pageInfo!!
    // throws a NullPointerException.
    return BrandsQuery.BrandsAllProductBrands(
        pageInfo = pageInfo!!,
        brands = brands!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandsQuery.BrandsAllProductBrands
  ) {
    writer.name("pageInfo")
    PageInfoAdapter3.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("brands")
    BrandEdgeAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.brands)
  }
}
