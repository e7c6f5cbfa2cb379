/*
 * Reads and writes pagination state for AllProductsQuery: two cursors that may be null and two
 * required flags. The field loop accepts keys in any order and stops once selectName finds no
 * listed key. toJson always writes all four keys in list order. ListingPageInfoAdapter reads the
 * same four keys for CropsQuery.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

import app.catalog.AllProductsQuery

object ConnectionPageInfoAdapter : Adapter<AllProductsQuery.PageInfo2> {
  /**
   * The indices that selectName returns follow this list, so reordering it must be matched by the
   * when branches below.
   */
  private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductsQuery.PageInfo2 {
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"hasNextPage":true,"hasPreviousPage":false,"endCursor":"x"}, startCursor stays null and
    // the object is built. If either flag is absent, !! throws NullPointerException.
    return AllProductsQuery.PageInfo2(
      startCursor = startCursor,
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllProductsQuery.PageInfo2
  ) {
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }
}
