/*
 * Writes the variables of AllDCsQuery as JSON fields. The adapter works in one direction only,
 * because fromJson always fails.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present

import app.catalog.AllDCsQuery

object QueryVariablesAdapter : Adapter<AllDCsQuery> {
  /**
   * Calling fromJson always throws IllegalStateException with this message. This adapter only
   * writes AllDCsQuery and never reads it back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllDCsQuery
      = error("Input type used in output position")

  // Only variables that carry a value are written.
  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllDCsQuery
  ) {
    // Example: first = Optional.Present(10), offset = Optional.Absent and creditDcs =
    // Optional.Present(null) produce "first":10 and "creditDcs":null, with no offset key at all. A
    // present null is written as an explicit null, while an absent value writes nothing.
    if (value.first is Optional.Present<*>) {
      writer.name("first")
      // present() writes the wrapped value of a Present with NullableIntAdapter, which is why the
      // value is cast to Optional.Present<Int?> after the type check. No beginObject is called
      // here, so the caller must already have opened the object these fields go into.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.first as Optional.Present<Int?>)
    }
    if (value.offset is Optional.Present<*>) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.offset as Optional.Present<Int?>)
    }
    if (value.creditDcs is Optional.Present<*>) {
      writer.name("creditDcs")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.creditDcs as Optional.Present<Boolean?>)
    }
  }
}
