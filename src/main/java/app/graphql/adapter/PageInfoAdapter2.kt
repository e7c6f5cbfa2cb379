/*
 * Reads and writes the page-info object of NearbyProductsQuery, which carries two nullable cursor
 * strings and two required booleans. fromJson collects the four fields in whatever order their
 * keys arrive and then builds PageInfo2. toJson always writes them back in the fixed order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

import app.catalog.NearbyProductsQuery

object PageInfoAdapter2 : Adapter<NearbyProductsQuery.PageInfo2> {
  /**
   * Each position in this list is the index matched by a when branch in fromJson: 0 startCursor, 1
   * endCursor, 2 hasNextPage, 3 hasPreviousPage.
   */
  private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NearbyProductsQuery.PageInfo2 {
    var startCursor: String? = null
    var endCursor: String? = null
    // Boolean? rather than Boolean, so that a key that never arrived is still null when the loop
    // ends and is caught by the !! below.
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Example: {"endCursor":"abc","hasNextPage":true} leaves startCursor null, which is allowed.
    // hasPreviousPage is also null, so hasPreviousPage!! throws a NullPointerException and no
    // PageInfo2 is returned.
    return NearbyProductsQuery.PageInfo2(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NearbyProductsQuery.PageInfo2
  ) {
    writer.name("startCursor")
    // The cursors are written even when null, as explicit JSON nulls.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }
}
