/*
 * Reads and writes the top-level data of AllDCsQuery, which holds one nullable field whose object
 * content is handled by AllDcsConnectionAdapter. The reader is already inside the data object, and
 * obj() opens and closes the nested object around that adapter's field loop.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.catalog.AllDCsQuery

object AllDcsAdapter : Adapter<AllDCsQuery.Data> {
  private val RESPONSE_NAMES = listOf("allDcs")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllDCsQuery.Data {
    var allDcs: AllDCsQuery.AllDcs? = null
    while (true) {
      // selectName gives -1 once no known key remains, which ends the loop. A missing allDcs key
      // leaves the field null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> allDcs = AllDcsConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AllDCsQuery.Data(
      allDcs = allDcs
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllDCsQuery.Data
  ) {
    writer.name("allDcs")
    AllDcsConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allDcs)
  }
}
