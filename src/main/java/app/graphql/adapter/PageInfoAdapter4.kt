/*
 * Converts the pagination info of the categories query, CategoriesQuery.CategoriesPageInfo,
 * between JSON and Kotlin. The two cursor strings are optional, while the two flags are required
 * booleans. fromJson assigns each value by its index in RESPONSE_KEYS until an index outside 0..3
 * ends the loop. toJson writes all four keys in list order, including null cursors.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

import app.catalog.CategoriesQuery

object PageInfoAdapter4 : Adapter<CategoriesQuery.CategoriesPageInfo> {
  // Reads the object from the response JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery.CategoriesPageInfo {
    // The cursors may legitimately stay null, for example on an empty page. The booleans must be
    // filled by the time the object is built.
    var _startCursor: String? = null
    var _endCursor: String? = null
    var _hasNextPage: Boolean? = null
    var _hasPreviousPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Indices 2 and 3 use BooleanAdapter, which is not nullable. This contrasts with the
        // cursors at indices 0 and 1.
        2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, {"startCursor":null,"endCursor":"x","hasNextPage":true} with no hasPreviousPage
    // key leaves that holder null, and !! throws here.
    return CategoriesQuery.CategoriesPageInfo(
      startCursor = _startCursor,
      endCursor = _endCursor,
      hasNextPage = _hasNextPage!!,
      hasPreviousPage = _hasPreviousPage!!
    )
  }

  // Writes the object as JSON.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery.CategoriesPageInfo) {
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }

  private val RESPONSE_KEYS: List<String> = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")
}
