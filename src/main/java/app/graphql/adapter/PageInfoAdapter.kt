/*
 * Reads and writes AllDCsQuery.PageInfo, the paging block with two optional cursor strings and two
 * required booleans. fromJson fills its locals by index and builds the object once selectName
 * stops matching. toJson writes all four keys in list order, null cursors included.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

import app.catalog.AllDCsQuery

object PageInfoAdapter : Adapter<AllDCsQuery.PageInfo> {
  /**
   * Indexes 0 and 1 are the cursors, read with NullableStringAdapter, and 2 and 3 are the flags,
   * read with BooleanAdapter; the when below depends on this exact order.
   */
  private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

  /**
   * startCursor and endCursor may stay null. hasNextPage and hasPreviousPage must both be present,
   * or the !! throws NullPointerException when PageInfo is built.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllDCsQuery.PageInfo { 
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
        // BooleanAdapter is not the nullable variant, so these keys expect true or false. For
        // example,
        // {"startCursor":null,"endCursor":"abc","hasNextPage":true,"hasPreviousPage":false} gives
        // PageInfo(null, "abc", true, false).
        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters) 
        3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters) 
        else ->         return AllDCsQuery.PageInfo(
          startCursor = startCursor, 
          endCursor = endCursor, 
          hasNextPage = hasNextPage!!, 
          hasPreviousPage = hasPreviousPage!!)  
      }
    }
  }

  /**
   * A null cursor is written as a JSON null, not dropped, so the output always has four keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllDCsQuery.PageInfo) { 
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
